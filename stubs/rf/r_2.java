// Stand-in: kotlin.jvm.functions.Function4 under its obfuscated name rf.r_2, whose invoke the code names m
// (Anko's onCheckedChange handlers: scope, button, checked, continuation). invoke hands on to m; like
// rf.q_2 it wraps a real CoroutineScope or Continuation that isn't a dg.a0_2 or kf.d_2, which the
// decompiled suspend lambdas cast their arguments to.
package rf;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    Object m(dg.a0_2 p1, View p2, Object p3, Object p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        Object scope = p1;
        if (scope instanceof CoroutineScope && !(scope instanceof dg.a0_2)) {
            CoroutineScope real = (CoroutineScope) scope;
            scope = (dg.a0_2) real::getCoroutineContext;
        }
        Object last = p4;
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
        return (R) m((dg.a0_2) scope, (View) p2, p3, last);
    }
}
