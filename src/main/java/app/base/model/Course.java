/*
 * Holds one course record whose six fields Gson fills from the JSON keys in the annotations, and
 * lets it pass between Android components as a Parcelable. writeToParcel and the nested creator
 * share one fixed layout. The boxed numbers and the Boolean each carry a 1/0 presence int before
 * their value. The strings go through writeString, which encodes null itself. equals and hashCode
 * use null-safe comparisons, so any field may be null.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Course implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances, so its creator must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Course> CREATOR = new ParcelCreator();
    @SerializedName("id")
    public final Integer id;
    @SerializedName("course")
    public final String course;
    @SerializedName("image")
    public final String image;
    @SerializedName("completed_percentage")
    public final Double completedPercentage;
    @SerializedName("completion_date")
    public final String completionDate;
    @SerializedName("enrolled")
    public final Boolean enrolled;

    private static final class ParcelCreator implements Parcelable.Creator<Course> {
        @Override // android.os.Parcelable.Creator
        public Course createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in write order. Each presence flag is read before its value, and a flag of 0
            // skips that value's read entirely. Any nonzero enrolled int becomes true.
            return new Course(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override // android.os.Parcelable.Creator
        public Course[] newArray(int size) {
            return new Course[size];
        }
    }

    public Course(Integer id, String course, String image, Double completedPercentage, String completionDate, Boolean enrolled) {
        this.id = id;
        this.course = course;
        this.image = image;
        this.completedPercentage = completedPercentage;
        this.completionDate = completionDate;
        this.enrolled = enrolled;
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
        if (!(obj instanceof Course)) {
            return false;
        }
        Course course = (Course) obj;
        // Intrinsics.areEqual treats two nulls as equal. completedPercentage compares through
        // Double.equals, so NaN equals NaN but 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.id, course.id) || !Intrinsics.areEqual(this.course, course.course) || !Intrinsics.areEqual(this.image, course.image) || !Intrinsics.areEqual((Object) this.completedPercentage, course.completedPercentage) || !Intrinsics.areEqual(this.completionDate, course.completionDate) || !Intrinsics.areEqual(this.enrolled, course.enrolled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int lastHash = 0;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31. With id=1 and
        // everything else null the result is 31^5 = 28629151. Larger values wrap silently in int
        // arithmetic.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String course = this.course;
        int coursePart = (idPart + (course == null ? 0 : course.hashCode())) * 31;
        String image = this.image;
        int imagePart = (coursePart + (image == null ? 0 : image.hashCode())) * 31;
        Double completedPercentage = this.completedPercentage;
        int completedPercentagePart = (imagePart + (completedPercentage == null ? 0 : completedPercentage.hashCode())) * 31;
        String completionDate = this.completionDate;
        int completionDatePart = (completedPercentagePart + (completionDate == null ? 0 : completionDate.hashCode())) * 31;
        Boolean enrolled = this.enrolled;
        if (enrolled != null) {
            lastHash = enrolled.hashCode();
        }
        return completionDatePart + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Course(id=");
        builder.append(this.id);
        builder.append(", course=");
        builder.append(this.course);
        builder.append(", completedPercentage=");
        builder.append(this.completedPercentage);
        builder.append(", completionDate=");
        builder.append(this.completionDate);
        builder.append(", enrolled=");
        builder.append(this.enrolled);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: id=7, enrolled=false and all other fields null writes ints 1 and 7, null
        // strings for course and image, a single 0 for the percentage, a null completionDate
        // string, then ints 1 and 0.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        parcel.writeString(this.course);
        parcel.writeString(this.image);
        Double completedPercentage = this.completedPercentage;
        if (completedPercentage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(completedPercentage.doubleValue());
        }
        parcel.writeString(this.completionDate);
        Boolean enrolled = this.enrolled;
        if (enrolled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(enrolled.booleanValue() ? 1 : 0);
        }
    }
}
