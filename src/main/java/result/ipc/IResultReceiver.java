/*
 * Defines a Binder interface that carries a result code and an optional Bundle between processes.
 * Stub is the receiving side: onTransact decodes a call and forwards it to the owning
 * ResultReceiver. Proxy wraps a binder from another process and returns it from asBinder.
 * ResultReceiver picks one of the two when it is read from a parcel.
 */
package result.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    abstract class Stub extends Binder implements IResultReceiver {
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this stub inside the same
            // process, which ResultReceiver's parcel constructor relies on.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        
        @Override public IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    // Throws SecurityException if the caller did not write the same descriptor
                    // token first.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    final int resultCode = data.readInt();
                    final Bundle resultData;
                    // A nonzero flag means a Bundle follows; for example, the ints 5 then 0 give
                    // onReceiveResult(5, null).
                    if ((0 != data.readInt())) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    // The stub is always a ResultReceiver.MyResultReceiver; forward the result to
                    // its owner.
                    ResultReceiver.MyResultReceiver stub = (ResultReceiver.MyResultReceiver) this;
                    // No reply is written; returning true marks the transaction as handled.
                    stub.getOwner().onReceiveResult(resultCode, resultData);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy implements IResultReceiver {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override public IBinder asBinder() {
                return remote;
            }
        }
    }
}
