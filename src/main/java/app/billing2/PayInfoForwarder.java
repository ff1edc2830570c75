/*
 * Hands a non-null PayInfo to the wrapped dg.j_2 object: k is called with the value only when b
 * returns true, and otherwise the value is dropped without error. Unit is returned in both cases.
 */
package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payinfo.PayInfo;

public final class PayInfoForwarder extends Lambda implements Function1 {
    public final dg.j_2 $continuation;

    public PayInfoForwarder(dg.j_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PayInfo payInfo = (PayInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payInfo, "payInfo");
        dg.j_2 continuation = this.$continuation;
        if (continuation.b()) {
            continuation.k(payInfo);
        }
        return Unit.INSTANCE;
    }
}
