/*
 * Holds one quiz attempt's result as an immutable value. Gson fills its fields from the JSON keys
 * named in the annotations, and Parcelable lets an instance travel in a Parcel. writeToParcel and
 * CREATOR must stay in lockstep, because the parcel carries no field names, only a fixed sequence
 * of flags, ints, doubles and strings. equals, hashCode, toString and both parcel methods walk all
 * nine fields in declaration order, so a new field has to be added to each of them.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android needs a public static field named CREATOR to rebuild instances from a parcel. It is
 * defined at the end of this class.
 */
@SuppressLint("ParcelCreator")
public final class Quiz implements Parcelable {

    @SerializedName("id")
    public final Integer id;

    @SerializedName("name")
    public final String name;

    /**
     * Every numeric field is a boxed type, so a key missing from the JSON leaves the field null
     * rather than zero. The parcel code keeps that null through a presence flag.
     */
    @SerializedName("received_marks")
    public final Double receivedMarks;

    @SerializedName("score")
    public final Double score;

    @SerializedName("total_correct")
    public final Integer totalCorrect;

    @SerializedName("total_incorrect")
    public final Integer totalIncorrect;

    @SerializedName("total_marks")
    public final Double totalMarks;

    @SerializedName("total_question")
    public final Integer totalQuestion;

    @SerializedName("attempt_date")
    public final String attemptDate;

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public Quiz(Integer id,
                String  name,
                Double  receivedMarks,
                Double  score,
                Integer totalCorrect,
                Integer totalIncorrect,
                Double  totalMarks,
                Integer totalQuestion,
                String  attemptDate
    ) {
        this.id             = id;
        this.name           = name;
        this.receivedMarks  = receivedMarks;
        this.score          = score;
        this.totalCorrect   = totalCorrect;
        this.totalIncorrect = totalIncorrect;
        this.totalMarks     = totalMarks;
        this.totalQuestion  = totalQuestion;
        this.attemptDate    = attemptDate;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual is null-safe, so two nulls count as equal. Double fields compare
        // by value, so 0.0 equals -0.0 but NaN differs from NaN.
        if (this == other)
            return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Quiz))
            return false;
        Quiz quiz = (Quiz) other;
        if (!Intrinsics.areEqual(this.id, quiz.id))
            return false;
        if (!Intrinsics.areEqual(this.name, quiz.name))
            return false;
        if (!Intrinsics.areEqual(this.receivedMarks, quiz.receivedMarks))
            return false;
        if (!Intrinsics.areEqual(this.score, quiz.score))
            return false;
        if (!Intrinsics.areEqual(this.totalCorrect, quiz.totalCorrect))
            return false;
        if (!Intrinsics.areEqual(this.totalIncorrect, quiz.totalIncorrect))
            return false;
        if (!Intrinsics.areEqual(this.totalMarks, quiz.totalMarks))
            return false;
        if (!Intrinsics.areEqual(this.totalQuestion, quiz.totalQuestion))
            return false;
        if (!Intrinsics.areEqual(this.attemptDate, quiz.attemptDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over all nine fields, in the same order as equals,
        // with null counting as 0 and int overflow wrapping silently. If every field except
        // attemptDate is null, each multiply leaves 0 and the result is just attemptDate's own
        // hash.
        Integer n = this.id;
        int hashCode = (n == null) ? 0 : n.hashCode();
        int a = hashCode * 31;
        String s = this.name;
        int initHash = a + ((s == null) ? 0 : s.hashCode());
        a = initHash * 31;
        Double d = this.receivedMarks;
        initHash = a + ((d == null) ? 0 : d.hashCode());
        a = initHash * 31;
        d = this.score;
        initHash = a + ((d == null) ? 0 : d.hashCode());
        a = initHash * 31;
        n = this.totalCorrect;
        initHash = a + ((n == null) ? 0 : n.hashCode());
        a = initHash * 31;
        n = this.totalIncorrect;
        initHash = a + ((n == null) ? 0 : n.hashCode());
        a = initHash * 31;
        d = this.totalMarks;
        initHash = a + ((d == null) ? 0 : d.hashCode());
        a = initHash * 31;
        n = this.totalQuestion;
        initHash = a + ((n == null) ? 0 : n.hashCode());
        a = initHash * 31;
        s = this.attemptDate;
        return a + ((s != null) ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output has the form Quiz(id=3, name=null, ...), because StringBuilder prints a null
        // field as the text null.
        sb.append("Quiz(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", receivedMarks=");
        sb.append(this.receivedMarks);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", totalCorrect=");
        sb.append(this.totalCorrect);
        sb.append(", totalIncorrect=");
        sb.append(this.totalIncorrect);
        sb.append(", totalMarks=");
        sb.append(this.totalMarks);
        sb.append(", totalQuestion=");
        sb.append(this.totalQuestion);
        sb.append(", attemptDate=");
        sb.append(this.attemptDate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
        Integer n = this.id;
        // For example, id 7 is written as the ints 1 then 7, and a null id is the single int 0.
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(n);
        }
        // Strings go through writeString, which records null itself, so name and attemptDate need
        // no flag.
        out.writeString(this.name);
        Double d = this.receivedMarks;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d);
        }
        d = this.score;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d);
        }
        n = this.totalCorrect;
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(n);
        }
        n = this.totalIncorrect;
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(n);
        }
        d = this.totalMarks;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d);
        }
        n = this.totalQuestion;
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(n);
        }
        out.writeString(this.attemptDate);
    }

    public static final Creator<Quiz> CREATOR = new Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right. Each ternary therefore reads a field's
            // flag and then, only when the flag is non-zero, its value, consuming the parcel in
            // exactly the order writeToParcel produced it. A 0 flag skips the value read, matching
            // the write that stored nothing after the 0.
            return new Quiz(
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readDouble(),
                    (parcel.readInt() == 0) ? null : parcel.readDouble(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readInt() == 0) ? null : parcel.readDouble(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public Quiz[] newArray(int size) {
            // Returns an array of nulls of the requested size for the parcel machinery to fill.
            return new Quiz[size];
        }
    };
}
