/*
 * Wraps a single string mapped from the JSON key data and sends it through a parcel as one
 * writeString value, which CREATOR reads straight back.
 */
package app.course.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class CourseResource implements Parcelable {

    public static final Creator<CourseResource> CREATOR = new Creator<CourseResource>() {
        @Override
        public CourseResource createFromParcel(Parcel parcel) {
            return new CourseResource(parcel.readString());
        }

        @Override
        public CourseResource[] newArray(int size) {
            return new CourseResource[size];
        }
    };

    @SerializedName("data")
    public final String data;

    public CourseResource(String data) {
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseResource)) {
            return false;
        }
        // After the instanceof check, compares data null-safely, so two resources with null data
        // are equal.
        return Intrinsics.areEqual(this.data, ((CourseResource) obj).data);
    }

    /**
     * Null data hashes to 0; otherwise the string's own hash is used, so equal objects always get
     * equal hashes.
     */
    public int hashCode() {
        String dataValue = this.data;
        if (dataValue == null) {
            return 0;
        }
        return dataValue.hashCode();
    }

    public String toString() {
        return new StringBuilder("CourseResource(data=").append(this.data).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.data);
    }
}
