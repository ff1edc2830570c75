/*
 * ServiceConnection that, once the system binds it, obtains a token provider from the binder and
 * calls requestToken with the stored applicationId and testMode. An in-process implementation is
 * used directly when queryLocalInterface returns one; otherwise a Stub.Proxy sends calls across
 * the binder. A failure while connecting and a disconnection both reach the caller only through
 * onError.
 */
package payment.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.billing2.ErrorUnbindCallback;
import app.billing2.TokenCallbackUnbind;

import paytoken.PayTokenCallback;
import paytoken.PayTokenProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PayTokenConnection implements ServiceConnection {
    public final boolean testMode;
    public final String applicationId;
    public final TokenCallbackUnbind onConnected;
    public final ErrorUnbindCallback onError;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            int transactionCode = PayTokenProvider.Stub.TRANSACTION_CODE;
            PayTokenProvider payTokenProvider;
            if (service == null) {
                payTokenProvider = null;
            } else {
                // queryLocalInterface yields an object only when the binder lives in this process
                // under this descriptor; otherwise a proxy is built over the binder.
                IInterface localInterface = service.queryLocalInterface("ru.vk.store.provider.paytoken.PayTokenProvider");
                payTokenProvider = localInterface != null && localInterface instanceof PayTokenProvider
                        ? (PayTokenProvider) localInterface
                        : new PayTokenProvider.Stub.Proxy(service);
            }
            PayTokenCallback callback = new PayTokenCallback(0) {};
            payTokenProvider.requestToken(applicationId, testMode, callback);
        } catch (Throwable throwable) {
            onError.invoke(throwable);
        }
    }

    public PayTokenConnection(boolean testMode, String applicationId, TokenCallbackUnbind onConnected,
            ErrorUnbindCallback onError) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.testMode = testMode;
        this.applicationId = applicationId;
        this.onConnected = onConnected;
        this.onError = onError;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // A disconnect is reported as a RuntimeException whose message is onServiceDisconnected.
        RuntimeException exception = new RuntimeException("onServiceDisconnected");
        this.onError.invoke(exception);
    }
}
