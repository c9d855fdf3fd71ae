package result.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public IResultReceiver receiver;

    /**
     * A null binder leaves receiver null; a local stub is used as it is, and any other binder is
     * wrapped in a proxy.
     */
    public ResultReceiver(final Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            receiver = local != null && local instanceof IResultReceiver
                    ? (IResultReceiver) local
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = receiver;
    }
    public void onReceiveResult(int resultCode, Bundle resultData) {}

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Locked so concurrent writes create only one stub and every parcel carries the same
        // binder.
        synchronized (this) {
            if (receiver == null) {
                // A receiver that was never read from a parcel gets a local stub here, so the
                // reading side can call back into onReceiveResult.
                receiver = new MyResultReceiver();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }



        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public class MyResultReceiver extends IResultReceiver.Stub {

        ResultReceiver getOwner() {
            return ResultReceiver.this;
        }
    }
}
