/*
 * Two-mode callback selected by callbackType: 0 forwards a Throwable, any other value forwards a
 * token string. In both modes the wrapped function runs first and the connection held in the
 * shared reference is unbound after it, so one class serves as both the error and success end of a
 * token binding.
 */
package app.billing2;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tasks.ServiceHelper;

public final class TokenCallbackUnbind extends Lambda implements Function1 {
    public final int callbackType;
    public final Function1 $onSuccess;
    public final Context $context;
    public final Ref.ObjectRef $serviceConnection;

    public TokenCallbackUnbind(Lambda lambda, Context context, Ref.ObjectRef objectRef, int i) {
        super(1);
        this.callbackType = i;
        // The lambda is cast here, so one that does not implement Function1 fails at construction.
        this.$onSuccess = (Function1) lambda;
        this.$context = context;
        this.$serviceConnection = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = this.$context;
        Ref.ObjectRef serviceConnection = this.$serviceConnection;
        Function1 callback = this.$onSuccess;
        // 0 forwards an error, any other type forwards a token
        switch (this.callbackType) {
            case 0:
                // In mode 0 a non-Throwable argument, and in other modes a non-String, fails the
                // cast before the callback runs or the service is unbound.
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "error");
                callback.invoke(th);
                ServiceHelper.unbindService(context, (ServiceConnection) serviceConnection.element);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "token");
                callback.invoke(str);
                ServiceHelper.unbindService(context, (ServiceConnection) serviceConnection.element);
                return Unit.INSTANCE;
        }
    }
}
