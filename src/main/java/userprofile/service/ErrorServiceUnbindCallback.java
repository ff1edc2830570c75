/*
 * Error path for a bound profile service: it reports the exception through the wrapped error
 * callback, then unbinds the connection stored in the shared holder, using the context from
 * ProfileProviderContext.
 */
package userprofile.service;

import android.content.ServiceConnection;

import app.rustore.errors.RuStoreException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tasks.ServiceHelper;

public final class ErrorServiceUnbindCallback extends Lambda implements Function1 {
    public final Function1<RuStoreException, Unit> onError;
    public final ProfileProviderContext sdkContext;
    public final Ref.ObjectRef<ServiceConnection> connectionRef;

    public ErrorServiceUnbindCallback(ErrorCallback errorCallback, ProfileProviderContext profileProviderContext, Ref.ObjectRef objectRef) {
        super(1);
        this.onError = errorCallback;
        this.sdkContext = profileProviderContext;
        this.connectionRef = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RuStoreException error = (RuStoreException) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.onError.invoke(error);
        // Unbinding runs after reporting, so the error reaches the caller even if unbinding
        // throws. The holder is read at this point, so it already holds the connection stored
        // after this callback was built.
        ServiceHelper.unbindService(this.sdkContext.context, this.connectionRef.element);
        return Unit.INSTANCE;
    }
}
