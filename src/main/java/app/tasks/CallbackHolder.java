/*
 * Holds two optional callbacks, one for a value and one for an error, and forwards each completion
 * to the matching one. An unset callback makes that completion a no-op. Task's constructor fills
 * both fields.
 */
package app.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder<T> {
    public Function1<? super T, Unit> successCallback;
    public Function1<? super Throwable, Unit> failureCallback;

    /** Completes with a value (PurchaseManager's jobs). */
    public final void onSuccess(T value) {
        Function1<? super T, Unit> function1 = this.successCallback;
        if (function1 != null) {
            function1.invoke(value);
        }
    }

    /**
     * Delegates to dispatchError, so a null throwable fails the same not-null check.
     */
    public final void onFailure(Throwable th) {
        dispatchError(th);
    }

    public final void dispatchError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        Function1<? super Throwable, Unit> function1 = this.failureCallback;
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
