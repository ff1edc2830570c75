// Stand-in: the RuStore billing client's "get products" request (sj.a_2): a suspend block (run by ak.h_2)
// that answers at once with the API's products for the given ids.
package sj;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Continuation<Object>, Object> {
    private final b_2 api;
    private final List<String> productIds;

    public a_2(b_2 api, List<String> productIds, Continuation<?> continuation) {
        this.api = api;
        this.productIds = productIds;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return api.getProducts(productIds);
    }
}
