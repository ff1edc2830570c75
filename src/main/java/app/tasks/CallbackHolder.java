package app.tasks;

import hf.Unit;

import rf.Function1;

import sf.Intrinsics;

/**
 * The Task constructor fills in both callbacks. Until then, dispatchError does nothing.
 */
public final class CallbackHolder<T> {
    public Function1<? super T, Unit> successCallback;
    public Function1<? super Throwable, Unit> failureCallback;

    public final void dispatchError(Throwable th) {
        Intrinsics.f("error", th);
        Function1<? super Throwable, Unit> function1 = this.failureCallback;
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
