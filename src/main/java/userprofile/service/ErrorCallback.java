/*
 * Turns a RuStoreException into an error dispatch on the request's CallbackHolder. The profile
 * binding uses it for failures found before binding and, through ErrorServiceUnbindCallback, for
 * failures from the service connection.
 */
package userprofile.service;

import app.args.BundleHolder;
import app.rustore.errors.RuStoreException;
import app.tasks.CallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final CallbackHolder<BundleHolder> errorHolder;

    public ErrorCallback(CallbackHolder<BundleHolder> errorHolder) {
        super(1);
        this.errorHolder = errorHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a RuStoreException fails this cast.
        RuStoreException error = (RuStoreException) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.errorHolder.dispatchError(error);
        return Unit.INSTANCE;
    }
}
