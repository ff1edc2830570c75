/*
 * Binder interface for requesting a payment token from another app's service; the nested Proxy
 * turns a requestToken call into a binder transaction on a remote IBinder.
 */
package paytoken;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import payment.service.TokenCallback;

public interface PayTokenProvider extends IInterface {

    void requestToken(
            String packageName,
            boolean featureSupported,
            TokenCallback callback
    ) throws RemoteException;

    public abstract class Stub extends Binder implements PayTokenProvider {
        public static final int transactionCode;

        static {
            transactionCode = 0;
        }

        public static final class Proxy implements PayTokenProvider {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void requestToken(
                    String packageName,
                    boolean featureSupported,
                    TokenCallback callback
            ) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they go
                // back even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Fields are written in a fixed order that the receiving side must read in the
                    // same order: interface token, package name, the flag as 1 or 0, then the
                    // callback binder.
                    data.writeInterfaceToken("ru.vk.store.provider.paytoken.PayTokenProvider");
                    data.writeString(packageName);
                    data.writeInt(featureSupported ? 1 : 0);
                    data.writeStrongInterface(callback);
                    // Code 1 with flags 0 makes a blocking two-way call; readException then
                    // rethrows any exception the remote side wrote into the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
