/*
 * Declares a binder interface with one call, trackEvent, and a client-side Proxy that sends it to
 * a remote binder. The Proxy writes the interface token, both strings, the Bundle and the
 * callback's binder into one parcel, in that order, and sends them as transaction 1. The receiving
 * side must read the fields in that same order.
 */
package analytics;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.AnalyticsCallback;

public interface AnalyticsProvider extends IInterface {
    void trackEvent(String event, String priority, Bundle params, AnalyticsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements AnalyticsProvider {
        public static final int stubId;

        static {
            stubId = 0;
        }

        public static final class Proxy implements AnalyticsProvider {
            public final IBinder remote;

            public Proxy(IBinder remoteObject) {
                remote = remoteObject;
            }

            @Override
            public final void trackEvent(String event, String priority, Bundle params, AnalyticsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
                    data.writeString(event);
                    data.writeString(priority);
                    // The 1 marks the Bundle as present. params is then written with no null
                    // check, so callers must not pass null.
                    data.writeInt(1);
                    params.writeToParcel(data, 0);
                    // The callback's binder object goes into the parcel, so the remote side can
                    // call back through it later.
                    data.writeStrongInterface(callback);

                    // Flags 0 make this a two-way call: transact blocks until the remote replies,
                    // and readException rethrows any exception the remote side wrote into the
                    // reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from the pool and go back to it here even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
