/*
 * Immutable token record that can be written to and rebuilt from an Android Parcel. Its
 * constructor rejects a null accessToken, which lets hashCode hash it without a null check, and
 * the no-argument constructor supplies an empty token with every other field null. Fields are
 * parcelled in declaration order, with the nullable expiresIn behind a presence flag, and CREATOR
 * reads them back in the same order.
 */
package app.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Authentication implements Parcelable {

    // :: Fields
    // -------------------------------------------------------------------------------------------------------
    public final String accessToken;

    public final Long expiresIn;

    public final String tokenType;

    public final String scope;

    public final String state;


    // :: Constructor
    // -------------------------------------------------------------------------------------------------------
    public Authentication() {
        // An empty string rather than null, because the main constructor rejects a null
        // accessToken; this instance hashes to 0, since the empty string hashes to 0 and the null
        // fields add 0.
        this("", null, null, null, null);
    }


    public Authentication(final String accessToken, final Long expiresIn, final String tokenType, final String scope, final String state) {
        super();

        // Fails with an exception naming accessToken when it is null, so every constructed
        // instance has a non-null token.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");

        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.scope = scope;
        this.state = state;
    }


    // :: Equals & Hashcode
    // -------------------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Authentication)) {
            return false;
        }

        final Authentication auth = (Authentication) o;

        // Null-safe comparison: two nulls are equal, and otherwise equals decides.
        if (!Intrinsics.areEqual(this.accessToken, auth.accessToken)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.expiresIn, auth.expiresIn)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tokenType, auth.tokenType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.scope, auth.scope)) {
            return false;
        }

        return Intrinsics.areEqual(this.state, auth.state);
    }


    @Override
    public int hashCode() {
        // No null check is needed because the constructor guarantees accessToken is non-null; each
        // later field folds in as 31 * result + hash, with null counting 0.
        int result = this.accessToken.hashCode();
        result = 31 * result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
        result = 31 * result + (this.tokenType == null ? 0 : this.tokenType.hashCode());
        result = 31 * result + (this.scope == null ? 0 : this.scope.hashCode());
        result = 31 * result + (this.state == null ? 0 : this.state.hashCode());
        return result;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For the default instance this gives Authentication(accessToken=, expiresIn=null,
        // tokenType=null, scope=null, state=null).
        sb.append("Authentication(accessToken=");
        sb.append(this.accessToken);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(')');
        return sb.toString();
    }

    // :: Parcelable Stuffs
    // -------------------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        final Authentication obj = this;

        out.writeString(obj.accessToken);

        // expiresIn is written as 0 when null, or as 1 followed by the long, so 3600 becomes 1,
        // 3600.
        if (obj.expiresIn == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(obj.expiresIn);
        }

        out.writeString(obj.tokenType);
        out.writeString(obj.scope);
        out.writeString(obj.state);
    }


    public static final Parcelable.Creator<Authentication> CREATOR = new Parcelable.Creator<Authentication>() {

        @Override
        public Authentication createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order; the first
            // readString returns the token writeToParcel stored, which is non-null for any
            // constructed instance.
            return new Authentication(parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Authentication[] newArray(int size) {
            return new Authentication[size];
        }
    };
}
