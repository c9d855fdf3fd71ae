/*
 * Immutable attendance record mapped from JSON through Gson's serialized key names and carried in
 * an Android Parcel. equals and hashCode cover all four fields with null-safe handling, so equal
 * records hash alike. The Parcel writer and CREATOR keep the same field order, with a presence
 * flag ahead of each nullable Integer or Boolean.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Attendance implements Parcelable {

    // :: Fields
    // -------------------------------------------------------------------------------------------------------
    @SerializedName("id")
    public final Integer id;

    @SerializedName("attendance_date")
    public final String attendanceDate;

    @SerializedName("course_name")
    public final String courseName;

    @SerializedName("present")
    public final Boolean present;


    // :: Constructor
    // -------------------------------------------------------------------------------------------------------
    public Attendance(Integer id, String attendanceDate, String courseName, Boolean present) {
        this.id = id;
        this.attendanceDate = attendanceDate;
        this.courseName = courseName;
        this.present = present;
    }


    // :: Equals & Hashcode
    // -------------------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (o == this) {  // if same reference
            return true;
        }

        if (!(o instanceof Attendance)) {  // if left hand is not instance of.
            return false;
        }

        // type cast it to attendance object so that we can compare data members.
        final Attendance attendance = (Attendance) o;

        // compare data members and return accordingly.
        if (!Intrinsics.areEqual(this.id, attendance.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.attendanceDate, attendance.attendanceDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.courseName, attendance.courseName)) {
            return false;
        }

        // The last check returns its result directly; Intrinsics.areEqual treats two null present
        // values as equal.
        return Intrinsics.areEqual(this.present, attendance.present);
    }


    @Override
    public int hashCode() {
        // Folds each field in as 31 * result + hash, with null counting 0; Boolean hashes as 1231
        // for true and 1237 for false, so a record with only present = true hashes to 1231.
        int result = this.id == null ? 0 : this.id.hashCode();

        result = 31 * result + (this.attendanceDate == null ? 0 : this.attendanceDate.hashCode());
        result = 31 * result + (this.courseName == null ? 0 : this.courseName.hashCode());
        result = 31 * result + (this.present == null ? 0 : this.present.hashCode());

        return result;
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("Attendance(id=");
        sb.append(this.id);
        sb.append(", attendanceDate=");
        sb.append(this.attendanceDate);
        sb.append(", courseName=");
        sb.append(this.courseName);
        sb.append(", present=");
        // Nullable fields print as null, e.g. Attendance(id=null, attendanceDate=null,
        // courseName=null, present=true).
        sb.append(this.present);
        sb.append(')');

        return sb.toString();
    }

    // :: Parcelable Stuffs
    // -------------------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        final Attendance obj = this;

        // A 0 flag marks a null id; otherwise 1 is followed by the value.
        if (obj.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(obj.id);
        }

        out.writeString(this.attendanceDate);
        out.writeString(this.courseName);

        // present becomes a flag and an int: null is 0, false is 1 then 0, and true is 1 then 1.
        if (obj.present == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(obj.present ? 1 : 0);
        }
    }


    /**
     * Android reads this public static CREATOR field to rebuild an Attendance from a Parcel;
     * newArray sizes arrays for it.
     */
    public static final Parcelable.Creator<Attendance> CREATOR = new Parcelable.Creator<Attendance>() {

        @Override
        public Attendance createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order; the present value
            // maps any non-zero int to true.
            return new Attendance((parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : (parcel.readInt() != 0));
        }

        @Override
        public Attendance[] newArray(int size) {
            return new Attendance[size];
        }
    };

}
