// Stand-in: kotlin.jvm.functions.Function3 under its obfuscated name rf.q_2, whose invoke the code names f.
// Not generic: the code uses it raw, next to mf.i_2 (a SuspendLambda, so a Function<Object>); it is a
// Function3<Object, Object, Object, Object>. invoke hands on to f. The decompiled suspend lambdas behind it
// cast their scope argument to dg.a0_2 and their continuation to kf.d_2, so invoke wraps a real
// CoroutineScope or Continuation that isn't one.
package rf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object p1, Object p2, Object p3) {
        Object scope = p1;
        if (scope instanceof CoroutineScope && !(scope instanceof dg.a0_2)) {
            CoroutineScope real = (CoroutineScope) scope;
            scope = (dg.a0_2) real::getCoroutineContext;
        }
        Object last = p3;
        if (last instanceof Continuation && !(last instanceof kf.d_2)) {
            Continuation<Object> real = (Continuation<Object>) last;
            last = new kf.d_2<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return real.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    real.resumeWith(result);
                }
            };
        }
        return f(scope, p2, last);
    }
}
