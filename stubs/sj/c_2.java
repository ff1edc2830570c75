// Stand-in: the RuStore billing client's purchases feature-availability request (sj.c_2): a suspend block
// (run by ak.h_2) that answers at once with the facade's result.
package sj;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Continuation<Object>, Object> {
    private final j_2 facade;

    public c_2(j_2 facade, Continuation<?> continuation) {
        this.facade = facade;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return facade.checkPurchasesAvailability();
    }
}
