/*
 * Holds a navigation entry's int id, a name that may not be null, and an int icon. It is parcelled
 * as id, name, icon in that order with no presence flags, and compared field by field. The
 * no-argument constructor gives 0 for both ints and an empty name.
 */
package app.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HomepageNavigationItem implements Parcelable {
    public static final Parcelable.Creator<HomepageNavigationItem> CREATOR = new ParcelCreator();
    public final int icon;

    public final int id;
    public final String name;

    private static final class ParcelCreator implements Parcelable.Creator<HomepageNavigationItem> {
        @Override // android.os.Parcelable.Creator
        public HomepageNavigationItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, name, icon in write order. If the parcel holds a null string, the
            // constructor's non-null check on name throws instead of building an item.
            return new HomepageNavigationItem(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public HomepageNavigationItem[] newArray(int size) {
            return new HomepageNavigationItem[size];
        }
    }

    public HomepageNavigationItem() {
        this(0, "", 0);
    }

    public HomepageNavigationItem(int id, String name, int icon) {
        // This check lets equals and hashCode use name without a null guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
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
        if (!(obj instanceof HomepageNavigationItem)) {
            return false;
        }
        HomepageNavigationItem homepageNavigationItem = (HomepageNavigationItem) obj;
        if (this.id != homepageNavigationItem.id || !Intrinsics.areEqual(this.name, homepageNavigationItem.name) || this.icon != homepageNavigationItem.icon) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idPart = this.id * 31;
        // name is never null after the constructor check, so it is hashed directly. Example: id=1,
        // name "a", icon=2 gives (97 + 31) * 31 + 2 = 3970.
        return (this.name.hashCode() + idPart) * 31 + this.icon;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HomepageNavigationItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No presence flags are needed because both ints are primitives and name is never null.
        // The creator must read them back in this same id, name, icon order.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.icon);
    }
}
