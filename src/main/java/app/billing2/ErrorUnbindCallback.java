/*
 * Error callback that first passes the throwable to the CancelOnErrorHandler and then unbinds the
 * service connection held in a shared reference, so the binding is released after every reported
 * error.
 */
package app.billing2;

import android.content.Context;
import android.content.ServiceConnection;

import app.coroutines.CancelOnErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tasks.ServiceHelper;

public final class ErrorUnbindCallback extends Lambda implements Function1 {
    public final Context $context;
    /**
     * Shared holder read only when invoke runs, so the connection may be stored in it after this
     * callback is built.
     */
    public final Ref.ObjectRef<ServiceConnection> $serviceConnection;
    public final CancelOnErrorHandler this$0;

    public ErrorUnbindCallback(CancelOnErrorHandler cancelOnErrorHandler, Context context, Ref.ObjectRef<ServiceConnection> objectRef) {
        super(1);
        this.this$0 = cancelOnErrorHandler;
        this.$context = context;
        this.$serviceConnection = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "error");
        this.this$0.invoke(th);
        ServiceHelper.unbindService(this.$context, this.$serviceConnection.element);
        return Unit.INSTANCE;
    }
}
