// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name mf.i_2, whose
// invokeSuspend the code names n; subclasses are real SuspendLambdas.
package mf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Object n(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
