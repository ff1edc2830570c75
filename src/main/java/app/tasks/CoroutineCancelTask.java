package app.tasks;

import dg.CoroutineScope;

import hf.Unit;

import rf.Function0;

/**
 * No-argument callback bound to one coroutine scope. Each call passes that same scope on.
 */
public final class CoroutineCancelTask extends sf.Lambda implements Function0 {
    public final CoroutineScope scope;

    @Override // rf.Function0
    public final Object invoke() {
        fd.h_2.f(this.scope);
        return Unit.INSTANCE;
    }

    public CoroutineCancelTask(kotlinx.coroutines.internal.e_2 scope) {
        super(0);
        this.scope = scope;
    }
}
