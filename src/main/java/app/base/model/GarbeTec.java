/*
 * Holds one record with an Integer id and seven strings that Gson fills from the annotated JSON
 * keys, and passes it between components as a Parcelable. Only id needs a presence int; the
 * strings use writeString, which encodes null on its own. The creator reads the id flag and value
 * first, then the seven strings in the constructor's argument order, which matches the write order
 * field by field. equals and hashCode cover all eight fields with null-safe comparisons.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class GarbeTec implements Parcelable {
    public static final Parcelable.Creator<GarbeTec> CREATOR = new ParcelCreator();
    @SerializedName("id")
    public final Integer id;
    @SerializedName("course_name")
    public final String courseName;
    @SerializedName("day")
    public final String day;
    /**
     * Start and end times stay plain strings. Nothing in this class parses or orders them, so any
     * text, including one where the end precedes the start, round-trips unchanged.
     */
    @SerializedName("end_datetime")
    public final String endDatetime;
    @SerializedName("faculty_name")
    public final String facultyName;
    @SerializedName("start_datetime")
    public final String startDatetime;
    @SerializedName("subject_name")
    public final String subjectName;
    @SerializedName("room_number")
    public final String roomNumber;

    private static final class ParcelCreator implements Parcelable.Creator<GarbeTec> {
        @Override // android.os.Parcelable.Creator
        public GarbeTec createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // All seven strings share one type, so swapping two writes or two arguments would
            // still compile and silently exchange those fields, for example startDatetime and
            // endDatetime. The argument order here must follow writeToParcel exactly.
            return new GarbeTec(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public GarbeTec[] newArray(int size) {
            return new GarbeTec[size];
        }
    }

    public GarbeTec(Integer id, String courseName, String day, String endDatetime, String facultyName, String startDatetime, String subjectName, String roomNumber) {
        this.id = id;
        this.courseName = courseName;
        this.day = day;
        this.endDatetime = endDatetime;
        this.facultyName = facultyName;
        this.startDatetime = startDatetime;
        this.subjectName = subjectName;
        this.roomNumber = roomNumber;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarbeTec)) {
            return false;
        }
        GarbeTec garbeTec = (GarbeTec) obj;
        // Every field goes through Intrinsics.areEqual, so a record with a null room equals
        // another only if that room is also null and all other fields match.
        if (!Intrinsics.areEqual(this.id, garbeTec.id) || !Intrinsics.areEqual(this.courseName, garbeTec.courseName) || !Intrinsics.areEqual(this.day, garbeTec.day) || !Intrinsics.areEqual(this.endDatetime, garbeTec.endDatetime) || !Intrinsics.areEqual(this.facultyName, garbeTec.facultyName) || !Intrinsics.areEqual(this.startDatetime, garbeTec.startDatetime) || !Intrinsics.areEqual(this.subjectName, garbeTec.subjectName) || !Intrinsics.areEqual(this.roomNumber, garbeTec.roomNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int lastHash = 0;
        // Eight fields mean seven multiplies by 31, so sums overflow quickly. With id=1 and
        // everything else null the exact value 31^7 = 27512614111 wraps to 1742810335.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String courseName = this.courseName;
        int courseNamePart = (idPart + (courseName == null ? 0 : courseName.hashCode())) * 31;
        String day = this.day;
        int dayPart = (courseNamePart + (day == null ? 0 : day.hashCode())) * 31;
        String endDatetime = this.endDatetime;
        int endDatetimePart = (dayPart + (endDatetime == null ? 0 : endDatetime.hashCode())) * 31;
        String facultyName = this.facultyName;
        int facultyNamePart = (endDatetimePart + (facultyName == null ? 0 : facultyName.hashCode())) * 31;
        String startDatetime = this.startDatetime;
        int startDatetimePart = (facultyNamePart + (startDatetime == null ? 0 : startDatetime.hashCode())) * 31;
        String subjectName = this.subjectName;
        int subjectNamePart = (startDatetimePart + (subjectName == null ? 0 : subjectName.hashCode())) * 31;
        String roomNumber = this.roomNumber;
        if (roomNumber != null) {
            lastHash = roomNumber.hashCode();
        }
        return subjectNamePart + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GarbeTec(id=");
        builder.append(this.id);
        builder.append(", courseName=");
        builder.append(this.courseName);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", endDatetime=");
        builder.append(this.endDatetime);
        builder.append(", facultyName=");
        builder.append(this.facultyName);
        builder.append(", startDatetime=");
        builder.append(this.startDatetime);
        builder.append(", subjectName=");
        builder.append(this.subjectName);
        builder.append(", roomNumber=");
        builder.append(this.roomNumber);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A present id is written as 1 followed by its value, a missing one as a single 0.
        Integer id = this.id;
        // Replacing null with 0 lets the one writeInt below emit the lone 0 marker. When id is
        // present, the same writeInt emits the value after the 1 already written.
        if (id == null) {
            id = 0;
        } else {
            parcel.writeInt(1);
        }
        parcel.writeInt(id.intValue());
        // The seven strings follow in constructor argument order: course name, day, end, faculty,
        // start, subject, room.
        parcel.writeString(this.courseName);
        parcel.writeString(this.day);
        parcel.writeString(this.endDatetime);
        parcel.writeString(this.facultyName);
        parcel.writeString(this.startDatetime);
        parcel.writeString(this.subjectName);
        parcel.writeString(this.roomNumber);
    }
}
