/*
 * Adapts one Throwable callback to both listener interfaces, so a single function sees either the
 * failure or null.
 */
package async.util;

import app.tasks.ErrorListener;
import app.tasks.SuccessListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbackAdapter implements SuccessListener, ErrorListener {
    public final Function1<Throwable, Unit> callback;

    public ErrorCallbackAdapter(Function1<? super Throwable, Unit> callback) {
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.callback.invoke(throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Success carries no error, so the result object is ignored and the callback gets null.
        this.callback.invoke(null);
    }
}
