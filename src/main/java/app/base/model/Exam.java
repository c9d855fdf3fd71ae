/*
 * Holds an int id, a date string and a list of Quiz entries. They are parcelled as the int, then
 * the string, then a presence int, a count, and each entry behind its own 1/0 marker. The creator
 * reads that same sequence and passes the pieces to the constructor. equals compares id by value
 * and date and list with null-safe equality, and hashCode folds the same three in the same order.
 */
package app.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Exam implements Parcelable {
    public static final Parcelable.Creator<Exam> CREATOR = new ParcelCreator();
    public final int id;
    public final String date;
    public final List<Quiz> exams;

    private static final class ParcelCreator implements Parcelable.Creator<Exam> {
        @Override // android.os.Parcelable.Creator
        public Exam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // id is a primitive, so it has no presence flag; it is read first because
            // writeToParcel writes it first.
            int id = parcel.readInt();
            String date = parcel.readString();
            ArrayList<Quiz> exams = null;
            // A 0 here leaves exams null and ends reading. writeToParcel returns right after
            // writing that 0, so nothing else follows for this object.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                exams = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Each entry carries its own presence marker, so null entries survive the round trip.
                    exams.add(parcel.readInt() == 0 ? null : Quiz.CREATOR.createFromParcel(parcel));
                }
            }
            return new Exam(id, date, exams);
        }

        @Override // android.os.Parcelable.Creator
        public Exam[] newArray(int size) {
            return new Exam[size];
        }
    }

    public Exam(int id, String date, List<Quiz> exams) {
        this.id = id;
        this.date = date;
        this.exams = exams;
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
        if (!(obj instanceof Exam)) {
            return false;
        }
        Exam exam = (Exam) obj;
        if (this.id != exam.id || !Intrinsics.areEqual(this.date, exam.date) || !Intrinsics.areEqual(this.exams, exam.exams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=2 with a null date and a null list gives 62 * 31 + 0 = 1922.
        int idPart = this.id * 31;
        String date = this.date;
        int datePart = (idPart + (date == null ? 0 : date.hashCode())) * 31;
        List<Quiz> exams = this.exams;
        return datePart + (exams != null ? exams.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Exam(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", exams=");
        builder.append(this.exams);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.date);
        List<Quiz> exams = this.exams;
        if (exams == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(exams.size());
        // Each non-null Quiz writes its fields straight after its 1 marker, so Quiz.CREATOR must
        // read exactly what Quiz.writeToParcel wrote or every later entry misaligns.
        for (Quiz quiz : exams) {
            if (quiz == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                quiz.writeToParcel(parcel, flags);
            }
        }
    }
}
