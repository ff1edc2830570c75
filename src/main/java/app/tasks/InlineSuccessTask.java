/*
 * Zero-argument function that hands a stored value to a stored SuccessListener when invoked.
 * Task.subscribe builds one when the task already holds a non-null, non-failure result and posts
 * it through Task.dispatch.
 */
package app.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InlineSuccessTask extends kotlin.jvm.internal.Lambda implements Function0 {
    public final SuccessListener<Object> listener;
    public final Object value;

    @Override // rf.Function0
    public final Object invoke() {
        this.listener.onSuccess(this.value);
        return Unit.INSTANCE;
    }

    public InlineSuccessTask(SuccessListener<Object> successListener, Object obj) {
        super(0);
        this.listener = successListener;
        this.value = obj;
    }
}
