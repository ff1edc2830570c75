/*
 * Zero-argument function that hands a stored error to a stored ErrorListener when invoked.
 * Task.subscribe builds one when the task has already failed and posts it through Task.dispatch.
 */
package app.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InlineFailureTask extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Throwable error;
    public final ErrorListener listener;

    @Override // rf.Function0
    public final Object invoke() {
        this.listener.onFailure(this.error);
        return Unit.INSTANCE;
    }

    public InlineFailureTask(ErrorListener errorListener, Throwable th) {
        super(0);
        this.listener = errorListener;
        this.error = th;
    }
}
