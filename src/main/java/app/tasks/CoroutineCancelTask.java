/*
 * Zero-argument function object that keeps a coroutine scope and, when invoked, passes that scope
 * to a helper and returns Unit.
 */
package app.tasks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CoroutineCancelTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final CoroutineScope scope;

    @Override // Function0
    public final kotlin.Unit invoke() {
        fd.h_2.f(this.scope);
        return Unit.INSTANCE;
    }

    public CoroutineCancelTask(CoroutineScope scope) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.scope = scope;
    }
}
