/*
 * Models a user profile as immutable values that Gson fills from the annotated JSON keys and that
 * can be sent through a Parcel. User writes its nested Address inline into its own parcel behind a
 * presence flag, and User's CREATOR rebuilds it by calling Address.CREATOR directly on the same
 * parcel. Because a parcel holds only an unnamed sequence of values, each writeToParcel must list
 * fields in the same order as its createFromParcel. equals, hashCode and toString cover every
 * field in declaration order, reaching into Address through its own methods.
 */
package app.base.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class User implements Parcelable {

    /**
     * Builds a user with every field null except username, which is set to the empty string. It
     * also gives Gson a no-argument constructor, so JSON without a username key leaves username as
     * the empty string rather than null.
     */
    public User() {
        this(null, null, null, null, null, null, null, null, "", null, null);
    }

    @SerializedName("address")
    public final Address address;

    @SerializedName("email")
    public final String email;

    @SerializedName("locale")
    public final String locale;

    @SerializedName("name")
    public final String name;

    @SerializedName("phone_number")
    public final String phoneNumber;

    @SerializedName("picture")
    public final String picture;

    /**
     * sub is the only boxed number in User, so it is the only field besides address that needs a
     * presence flag in the parcel.
     */
    @SerializedName("sub")
    public final Integer sub;

    @SerializedName("updated_at")
    public final String updatedAt;

    @SerializedName("username")
    public final String username;

    @SerializedName("website")
    public final String website;

    @SerializedName("zoneinfo")
    public final String zoneinfo;

    /**
     * Assigns each argument unchanged with no checks, so any field may be null.
     */
    public User(Address address,
                String email,
                String locale,
                String name,
                String phoneNumber,
                String picture,
                Integer sub,
                String updatedAt,
                String username,
                String website,
                String zoneinfo
    ) {
        super();

        this.address     = address;
        this.email       = email;
        this.locale      = locale;
        this.name        = name;
        this.phoneNumber = phoneNumber;
        this.picture     = picture;
        this.sub         = sub;
        this.updatedAt   = updatedAt;
        this.username = username;
        this.website = website;
        this.zoneinfo = zoneinfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof User))
            return false;
        User user = (User) other;
        // Delegates to Address.equals, which compares all six strings, so two users holding
        // separate but equal Address objects are equal.
        if (!Intrinsics.areEqual(this.address, user.address))
            return false;
        if (!Intrinsics.areEqual(this.email, user.email))
            return false;
        if (!Intrinsics.areEqual(this.locale, user.locale))
            return false;
        if (!Intrinsics.areEqual(this.name, user.name))
            return false;
        if (!Intrinsics.areEqual(this.phoneNumber, user.phoneNumber))
            return false;
        if (!Intrinsics.areEqual(this.picture, user.picture))
            return false;
        if (!Intrinsics.areEqual(this.sub, user.sub))
            return false;
        if (!Intrinsics.areEqual(this.updatedAt, user.updatedAt))
            return false;
        if (!Intrinsics.areEqual(this.username, user.username))
            return false;
        if (!Intrinsics.areEqual(this.website, user.website))
            return false;
        if (!Intrinsics.areEqual(this.zoneinfo, user.zoneinfo))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier polynomial in the same field order as equals, with null
        // adding 0 and overflow wrapping. Address contributes its own hash, so equal addresses
        // give equal user hashes.
        Address address = this.address;
        int hc = (address == null) ? 0 : address.hashCode();
        int a = hc * 31;
        String s = this.email;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.locale;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.name;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.phoneNumber;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.picture;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        Integer n = this.sub;
        hc = a + ((n == null) ? 0 : n.hashCode());
        a = hc * 31;
        s = this.updatedAt;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.username;
        hc = a + s.hashCode();
        a = hc * 31;
        s = this.website;
        hc = a + ((s == null) ? 0 : s.hashCode());
        a = hc * 31;
        s = this.zoneinfo;
        hc = a + ((s == null) ? 0 : s.hashCode());
        return hc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Address prints through its own toString, so the output nests as
        // User(address=Address(country=...), email=...), and null fields print as null.
        sb.append("User(address=");
        sb.append(this.address);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", sub=");
        sb.append(this.sub);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", zoneinfo=");
        sb.append(this.zoneinfo);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
        Address address = this.address;
        // The Address fields are written straight into this parcel after the flag 1, not as a
        // self-describing parcelable, so the reader must know to call Address.CREATOR next.
        if (address == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            address.writeToParcel(out, flags);
        }
        // Strings need no flag because writeString records null itself.
        out.writeString(this.email);
        out.writeString(this.locale);
        out.writeString(this.name);
        out.writeString(this.phoneNumber);
        out.writeString(this.picture);
        Integer n = this.sub;
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(n);
        }
        out.writeString(this.updatedAt);
        out.writeString(this.username);
        out.writeString(this.website);
        out.writeString(this.zoneinfo);
    }

    /**
     * Android finds the CREATOR field at the end of this nested class when reading an Address on
     * its own.
     */
    @SuppressLint("ParcelCreator")
    public static final class Address implements Parcelable {

        /**
         * Sets every field to null and gives Gson a no-argument constructor to instantiate
         * through.
         */
        public Address() {
            this(null, null, null, null, null, null);
        }

        /**
         * Gson maps snake_case JSON keys such as postal_code and street_address onto these
         * camel-case fields.
         */
        @SerializedName("country")
        public final String country;

        @SerializedName("formatted")
        public final String formatted;

        @SerializedName("locality")
        public final String locality;

        @SerializedName("postal_code")
        public final String postalCode;

        @SerializedName("region")
        public final String region;

        @SerializedName("street_address")
        public final String streetAddress;

        /**
         * Stores the six strings unchanged, and any of them may be null.
         */
        public Address(String country,
                       String formatted,
                       String locality,
                       String postalCode,
                       String region,
                       String streetAddress
        ) {
            super();

            this.country       = country;
            this.formatted     = formatted;
            this.locality      = locality;
            this.postalCode    = postalCode;
            this.region        = region;
            this.streetAddress = streetAddress;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Address))
                return false;
            Address address = (Address) other;
            if (!Intrinsics.areEqual(this.country, address.country))
                return false;
            if (!Intrinsics.areEqual(this.formatted, address.formatted))
                return false;
            if (!Intrinsics.areEqual(this.locality, address.locality))
                return false;
            if (!Intrinsics.areEqual(this.postalCode, address.postalCode))
                return false;
            if (!Intrinsics.areEqual(this.region, address.region))
                return false;
            if (!Intrinsics.areEqual(this.streetAddress, address.streetAddress))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            String s = this.country;
            // For example, with only country set, each later step multiplies by 31 and adds 0,
            // giving country's hash times 28629151 (31 to the fifth power) in wrapped int
            // arithmetic.
            int hc = (s == null) ? 0 : s.hashCode();
            int a = hc * 31;
            s = this.formatted;
            hc = a + ((s == null) ? 0 : s.hashCode());
            a = hc * 31;
            s = this.locality;
            hc = a + ((s == null) ? 0 : s.hashCode());
            a = hc * 31;
            s = this.postalCode;
            hc = a + ((s == null) ? 0 : s.hashCode());
            a = hc * 31;
            s = this.region;
            hc = a + ((s == null) ? 0 : s.hashCode());
            a = hc * 31;
            s = this.streetAddress;
            hc = a + ((s == null) ? 0 : s.hashCode());
            return hc;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Address(country=");
            sb.append(this.country);
            sb.append(", formatted=");
            sb.append(this.formatted);
            sb.append(", locality=");
            sb.append(this.locality);
            sb.append(", postalCode=");
            sb.append(this.postalCode);
            sb.append(", region=");
            sb.append(this.region);
            sb.append(", streetAddress=");
            sb.append(this.streetAddress);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // All six fields are strings and writeString handles null, so no presence flags
            // appear; the parcel holds exactly six strings in this order.
            out.writeString(this.country);
            out.writeString(this.formatted);
            out.writeString(this.locality);
            out.writeString(this.postalCode);
            out.writeString(this.region);
            out.writeString(this.streetAddress);
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel parcel) {
                // Reads the six strings back in the order writeToParcel wrote them, since Java
                // evaluates the arguments left to right.
                return new Address(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public Address[] newArray(int size) {
                // Returns a null-filled array of the requested size.
                return new Address[size];
            }
        };
    }

    /**
     * Must stay public, static and named CREATOR so Android can find it when reading a User from a
     * parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {

        @Override
        public User createFromParcel(Parcel parcel) {
            // The arguments evaluate left to right, mirroring writeToParcel. The first int is the
            // address flag, and when it is 1, Address.CREATOR consumes the next six strings from
            // this same parcel before email is read. For example, a user with no address and sub 5
            // starts with 0, then five strings, then 1 and 5, then four strings.
            return new User(
                    (parcel.readInt() == 0) ? null : Address.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public User[] newArray(int size) {
            // Returns a null-filled array of the requested size for the parcel machinery.
            return new User[size];
        }
    };

}
