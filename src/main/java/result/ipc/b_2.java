package result.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class b_2 implements Parcelable {
    public IResultReceiver e;

    /**
     * A null binder leaves e null; a local stub is used as it is, and any other binder is wrapped
     * in a proxy.
     */
    public b_2(final Parcel in) {
        IBinder binder = in.readStrongBinder();
        // Reading the field initialises the stub class.
        int stubValue = IResultReceiver.a_2.a;
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            receiver = local != null && local instanceof IResultReceiver
                    ? (IResultReceiver) local
                    : new IResultReceiver.a_2.a_3(binder);
        }
        e = receiver;
    }
    public void c(int resultCode, Bundle resultData) {}

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Locked so concurrent writes create only one stub and every parcel carries the same
        // binder.
        synchronized (this) {
            if (e == null) {
                // A receiver that was never read from a parcel gets a local stub here, so the
                // reading side can call back into c.
                e = new b_3();
            }
            dest.writeStrongBinder(e.asBinder());
        }
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
        }



        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public class b_3 extends IResultReceiver.a_2 {

        b_2 getOwner() {
            return b_2.this;
        }
    }
}
