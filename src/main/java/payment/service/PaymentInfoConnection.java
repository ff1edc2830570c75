/*
 * ServiceConnection that, when bound, resolves a payment info provider from the binder and calls
 * requestPaymentInfo with the stored applicationId and testMode. It uses the in-process
 * implementation when queryLocalInterface returns one and otherwise wraps the binder in a
 * Stub.Proxy. Errors thrown during this and a disconnection are both delivered to onError, which
 * here is typed TokenCallbackUnbind.
 */
package payment.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.billing2.PayInfoUnbindCallback;
import app.billing2.TokenCallbackUnbind;

import converter.PurchaseJsonConverter;

import paymentinfo.PaymentInfoCallback;
import paymentinfo.PaymentInfoProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoConnection implements ServiceConnection {
    public final boolean testMode;
    public final String applicationId;
    public final PurchaseJsonConverter callback;
    public final PayInfoUnbindCallback onConnected;
    public final TokenCallbackUnbind onError;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            int transactionCode = PaymentInfoProvider.Stub.TRANSACTION_CODE;
            PaymentInfoProvider ppInfoProvider;
            if (service == null) {
                ppInfoProvider = null;
            } else {
                // Only a binder from this process registered under this descriptor yields a local
                // object; any other binder goes through the proxy.
                IInterface localInterface = service.queryLocalInterface("ru.vk.store.sdk.payment.info.aidl.PaymentInfoProvider");
                ppInfoProvider = localInterface != null && localInterface instanceof PaymentInfoProvider
                        ? (PaymentInfoProvider) localInterface
                        : new PaymentInfoProvider.Stub.Proxy(service);
            }
            PaymentInfoCallback callback = new PaymentInfoCallback() {};
            ppInfoProvider.requestPaymentInfo(applicationId, testMode, callback);
        } catch (Throwable exception) {
            // Catching Throwable keeps exceptions from the lookup or the request out of the system
            // callback and hands them to onError.
            onError.invoke(exception);
        }
    }

    public PaymentInfoConnection(boolean testMode, String applicationId, PurchaseJsonConverter callback,
            PayInfoUnbindCallback onConnected, TokenCallbackUnbind onError) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.testMode = testMode;
        this.applicationId = applicationId;
        this.callback = callback;
        this.onConnected = onConnected;
        this.onError = onError;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Disconnection is turned into a RuntimeException named after this callback and passed to
        // the same onError handler.
        RuntimeException exception = new RuntimeException("onServiceDisconnected");
        onError.invoke(exception);
    }
}
