/*
 * Immutable assignment record that Gson fills from JSON by the serialized key names and that is
 * written to and rebuilt from an Android Parcel. equals and hashCode both cover all seven fields
 * with null-safe handling, so equal records hash alike. writeToParcel and CREATOR must stay in
 * lockstep: each field is written and read in the same order, and the nullable numbers carry a
 * presence flag first.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Assignment implements Parcelable {

    // :: Properties (JSON)
    // -------------------------------------------------------------------------------------------------------
    @SerializedName("id")
    public final Integer id;

    @SerializedName("assignment_type")
    public final String assignmentType;

    @SerializedName("issued_date")
    public final String issuedDate;

    @SerializedName("marks")
    public final Double marks;

    @SerializedName("name")
    public final String name;

    /**
     * The JSON key is capitalized unlike the others, and Gson matches serialized names exactly, so
     * a lowercase status key would leave this field null.
     */
    @SerializedName("Status")
    public final String status;

    @SerializedName("submission_date")
    public final String submissionDate;


    // :: Constructor
    // -------------------------------------------------------------------------------------------------------
    public Assignment(Integer id, String assignmentType, String issuedDate, Double marks, String name, String status, String submissionDate) {
        this.id = id;
        this.assignmentType = assignmentType;
        this.issuedDate = issuedDate;
        this.marks = marks;
        this.name = name;
        this.status = status;
        this.submissionDate = submissionDate;
    }


    // :: Equals & Hashcode
    // -------------------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (o == this) {  // if same reference
            return true;
        }

        if (!(o instanceof Assignment)) {  // if left hand is not instance of.
            return false;
        }

        // type cast it to assignment object so that we can compare data members.
        final Assignment assignment = (Assignment) o;

        // Intrinsics.areEqual is null-safe: two nulls are equal, a null and a value are not, and
        // otherwise equals decides.
        if (!Intrinsics.areEqual(this.id, assignment.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.assignmentType, assignment.assignmentType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.issuedDate, assignment.issuedDate)) {
            return false;
        }

        // Typed as Object, so marks compare through Double.equals, matching the Double.hashCode
        // used below: two NaN marks are equal, while 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual((Object) this.marks, assignment.marks)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, assignment.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, assignment.status)) {
            return false;
        }

        return Intrinsics.areEqual(this.submissionDate, assignment.submissionDate);
    }


    @Override
    public int hashCode() {
        // Starts from the id hash and folds in each later field as 31 * result + hash, with null
        // counting 0; with only id = 1 set, the result is 31^6 = 887503681.
        int result = this.id == null ? 0 : this.id.hashCode();

        result = 31 * result + (this.assignmentType == null ? 0 : this.assignmentType.hashCode());
        result = 31 * result + (this.issuedDate == null ? 0 : this.issuedDate.hashCode());
        result = 31 * result + (this.marks == null ? 0 : this.marks.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.submissionDate == null ? 0 : this.submissionDate.hashCode());

        return result;
    }


    @Override
    public String toString() {

        // StringBuilder appends null fields as the text null, e.g. Assignment(id=1,
        // assignmentType=null, and so on).
        StringBuilder sb = new StringBuilder();

        sb.append("Assignment(id=");
        sb.append(this.id);
        sb.append(", assignmentType=");
        sb.append(this.assignmentType);
        sb.append(", issuedDate=");
        sb.append(this.issuedDate);
        sb.append(", marks=");
        sb.append(this.marks);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", submissionDate=");
        sb.append(this.submissionDate);
        sb.append(')');

        return sb.toString();
    }

    // :: Parcelable Stuffs
    // -------------------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        final Assignment obj = this;

        // A nullable Integer is written as a flag, 0 for null or 1 followed by the value: id = 5
        // becomes 1, 5 and a null id becomes just 0. createFromParcel reads the flag first and
        // reads the value only when the flag is not 0.
        if (obj.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(obj.id);
        }

        // writeString accepts null and readString returns it, so the strings need no flag.
        out.writeString(obj.assignmentType);
        out.writeString(obj.issuedDate);

        if (obj.marks == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.marks);
        }
        
        out.writeString(obj.name);
        out.writeString(obj.status);
        out.writeString(obj.submissionDate);
    }


    /**
     * Android's Parcel machinery looks up this public static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<Assignment> CREATOR = new Parcelable.Creator<Assignment>() {

        @Override
        public Assignment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads consume the parcel
            // in exactly the order writeToParcel wrote it; reordering either side shifts every
            // later field.
            return new Assignment((parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Assignment[] newArray(int size) {
            return new Assignment[size];
        }
    };
}
