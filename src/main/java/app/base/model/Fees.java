/*
 * Holds one fee record, filled by Gson from the annotated JSON keys and carried between components
 * as a Parcelable. The parcel layout is id and amount, each behind a 1/0 presence int, then status
 * and submittedDate as strings. The creator reads that same sequence. equals and hashCode cover
 * all four fields with null-safe handling, folded in declaration order.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Fees implements Parcelable {
    public static final Parcelable.Creator<Fees> CREATOR = new ParcelCreator();
    @SerializedName("id")
    public final Integer id;
    @SerializedName("fees_amount")
    public final Double feesAmount;
    /**
     * Gson matches key names case-sensitively, so only a JSON key "Status" with a capital S fills
     * this field; a lowercase "status" would leave it null.
     */
    @SerializedName("Status")
    public final String status;
    @SerializedName("submitted_date")
    public final String submittedDate;

    private static final class ParcelCreator implements Parcelable.Creator<Fees> {
        @Override // android.os.Parcelable.Creator
        public Fees createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the id flag and value are read before the
            // amount flag. Reordering either these arguments or the writes below would misalign
            // every later read.
            return new Fees(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Fees[] newArray(int size) {
            return new Fees[size];
        }
    }

    public Fees(Integer id, Double feesAmount, String status, String submittedDate) {
        this.id = id;
        this.feesAmount = feesAmount;
        this.status = status;
        this.submittedDate = submittedDate;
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
        if (!(obj instanceof Fees)) {
            return false;
        }
        Fees fees = (Fees) obj;
        // Amounts compare through Double.equals, so 10.0 and 10.00 parsed from JSON are equal, but
        // 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual(this.id, fees.id) || !Intrinsics.areEqual((Object) this.feesAmount, fees.feesAmount) || !Intrinsics.areEqual(this.status, fees.status) || !Intrinsics.areEqual(this.submittedDate, fees.submittedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int lastHash = 0;
        // Example: id=1 with the other three fields null gives 31^3 = 29791; each null field adds
        // 0 before the next multiply.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        Double feesAmount = this.feesAmount;
        int feesAmountPart = (idPart + (feesAmount == null ? 0 : feesAmount.hashCode())) * 31;
        String status = this.status;
        int statusPart = (feesAmountPart + (status == null ? 0 : status.hashCode())) * 31;
        String submittedDate = this.submittedDate;
        if (submittedDate != null) {
            lastHash = submittedDate.hashCode();
        }
        return statusPart + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Fees(id=");
        builder.append(this.id);
        builder.append(", feesAmount=");
        builder.append(this.feesAmount);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", submittedDate=");
        builder.append(this.submittedDate);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        Double feesAmount = this.feesAmount;
        // An amount of 0.0 still writes 1 and then 0.0, so it reads back as 0.0 rather than null.
        // Only a real null produces the single 0.
        if (feesAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(feesAmount.doubleValue());
        }
        parcel.writeString(this.status);
        parcel.writeString(this.submittedDate);
    }
}
