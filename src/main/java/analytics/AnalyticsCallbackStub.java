/*
 * Receives the two calls of the analytics callback binder and passes them to the owner's
 * onComplete or onError handler. Transaction 1 reports completion, transaction 2 carries an error
 * message, the interface query replies with the descriptor, and any other code falls back to
 * Binder's default handling.
 */
package analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.AnalyticsCallback;

public abstract class AnalyticsCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public AnalyticsCallbackStub() {
        attachInterface(this, "ru.vk.store.provider.analytics.AnalyticsProviderCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the user call range (FIRST_CALL_TRANSACTION to
        // LAST_CALL_TRANSACTION), so only those must start with the matching interface token;
        // system codes such as INTERFACE_TRANSACTION skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
        }
        if (code != INTERFACE_TRANSACTION) {
            switch (code) {
                case 1:
                    ((AnalyticsCallback) this).owner.onComplete.invoke();
                    reply.writeNoException();
                    return true;
                case 2:
                    // The leading int is read only to step past it. A null message is turned into
                    // an empty string before it is wrapped.
                    data.readInt();
                    String string = data.readString();
                    if (string == null) {
                        string = "";
                    }
                    ((AnalyticsCallback) this).owner.onError.invoke(new yj.b_2(string));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        reply.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
        return true;
    }
}
