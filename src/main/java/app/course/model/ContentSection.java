/*
 * Models one section of course content, grouping a list of CourseMaterial entries with a display
 * time, a name and a material count, all mapped from JSON keys. ContentDetail.writeToParcel writes
 * it into a parcel and ContentDetail's CREATOR reads it back, so its byte layout sits inside the
 * parent's. writeToParcel and CREATOR must agree on field order: materials flag, size and items,
 * then the displayTime flag and value, then name, then the numberOfMaterial flag and value.
 */
package app.course.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public final class ContentSection implements Parcelable {

    /**
     * Mirrors writeToParcel exactly; a mismatch here shifts every later read in the enclosing
     * ContentDetail.
     */
    public static final Creator<ContentSection> CREATOR = new Creator<ContentSection>() {
        @Override
        public ContentSection createFromParcel(Parcel parcel) {
            ArrayList materials;
            // Flag 0 restores a null list; otherwise the next int is the element count, for
            // example 1, 3 followed by three materials.
            if (parcel.readInt() == 0) {
                materials = null;
            } else {
                int size = parcel.readInt();
                materials = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    materials.add(CourseMaterial.CREATOR.createFromParcel(parcel));
                }
            }
            // Arguments are evaluated left to right, so the displayTime flag and value are read
            // before name, and the numberOfMaterial flag is read last.
            return new ContentSection(materials, parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public ContentSection[] newArray(int size) {
            return new ContentSection[size];
        }
    };

    @SerializedName("course_materials")
    public final List<CourseMaterial> courseMaterials;

    @SerializedName("display_time")
    public final Double displayTime;

    @SerializedName("name")
    public final String name;

    /**
     * Kept apart from courseMaterials; nothing here ties it to that list's size.
     */
    @SerializedName("number_of_material")
    public final Integer numberOfMaterial;

    public ContentSection(List<CourseMaterial> courseMaterials, Double displayTime, String name, Integer numberOfMaterial) {
        this.courseMaterials = courseMaterials;
        this.displayTime = displayTime;
        this.name = name;
        this.numberOfMaterial = numberOfMaterial;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSection)) {
            return false;
        }
        ContentSection contentSection = (ContentSection) obj;
        // Compares each field null-safely through Intrinsics.areEqual; the material lists match
        // when their elements are equal in the same order.
        return Intrinsics.areEqual(this.courseMaterials, contentSection.courseMaterials) && Intrinsics.areEqual((Object) this.displayTime, contentSection.displayTime) && Intrinsics.areEqual(this.name, contentSection.name) && Intrinsics.areEqual(this.numberOfMaterial, contentSection.numberOfMaterial);
    }

    public int hashCode() {
        List<CourseMaterial> materials = this.courseMaterials;
        // Uses the same 31-multiplier combination as the other models, with null fields counted as
        // 0.
        int hashCode = (materials == null ? 0 : materials.hashCode()) * 31;
        Double time = this.displayTime;
        int hashCode2 = (hashCode + (time == null ? 0 : time.hashCode())) * 31;
        String nameValue = this.name;
        int hashCode3 = (hashCode2 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Integer count = this.numberOfMaterial;
        return hashCode3 + (count != null ? count.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContentDetailX(courseMaterials=");
        builder.append(this.courseMaterials);
        builder.append(", displayTime=");
        builder.append(this.displayTime);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", numberOfMaterial=");
        builder.append(this.numberOfMaterial);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each nullable non-string field gets a 1 or 0 presence flag so CREATOR can tell null from a
     * real value such as 0.0 or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        List<CourseMaterial> materials = this.courseMaterials;
        if (materials == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The count goes before the items so the reader stops at the right place before
            // reading displayTime.
            parcel.writeInt(materials.size());
            for (CourseMaterial courseMaterial : materials) {
                courseMaterial.writeToParcel(parcel, flags);
            }
        }
        Double time = this.displayTime;
        if (time == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(time.doubleValue());
        }
        parcel.writeString(this.name);
        Integer count = this.numberOfMaterial;
        if (count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(count.intValue());
        }
    }
}
