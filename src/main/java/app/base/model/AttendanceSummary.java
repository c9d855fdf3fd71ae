package app.base.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attendance Summary model class.
 *
 */
public final class AttendanceSummary {

    // :: Fields
    // -------------------------------------------------------------------------------------------------------
    public final String name;

    public final Integer present;

    public final Integer absent;


    // :: Constructor
    // -------------------------------------------------------------------------------------------------------
    /**
     * Constructor.
     * @param name name.
     * @param present present
     * @param absent absent.
     */
    public AttendanceSummary(final String name,
                             final Integer present,
                             final Integer absent) {

        this.name = name;
        this.present = present;
        this.absent = absent;
    }

    // :: Equals & Hashcode
    // -------------------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (o == this) {  // if same reference
            return true;
        }

        if (!(o instanceof AttendanceSummary)) {  // if left hand is not instance of.
            return false;
        }

        // type cast it to attendance summary object so that we can compare data members.
        final AttendanceSummary attendanceSummary = (AttendanceSummary) o;

        // compare data members and return accordingly.
        if (!Intrinsics.areEqual(this.name, attendanceSummary.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.present, attendanceSummary.present)) {
            return false;
        }

        return Intrinsics.areEqual(this.absent, attendanceSummary.absent);
    }


    @Override
    public int hashCode() {
        // A null field contributes 0. For example, an all-null summary hashes to 0.
        int result = this.name == null ? 0 : this.name.hashCode();

        result = 31 * result + (this.present == null ? 0 : this.present.hashCode());
        result = 31 * result + (this.absent == null ? 0 : this.absent.hashCode());

        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The printed prefix is spelled differently from the class name.
        sb.append("AttendanceSummery(name=");
        sb.append(this.name);
        sb.append(", present=");
        sb.append(this.present);
        sb.append(", absent=");
        sb.append(this.absent);
        sb.append(')');

        return sb.toString();
    }
}
