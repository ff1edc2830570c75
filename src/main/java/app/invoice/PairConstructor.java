/*
 * Offers one shared INSTANCE whose f() casts its first two arguments to a PaymentWay and a
 * PaymentInfo and returns them together in a new hf.i_2, with the way first.
 */
package app.invoice;

import paymentdata.PaymentInfo;
import torlanor.TorlaNorWidget;

public final class PairConstructor extends sf.a_2 implements rf.q_2 {
    public static final PairConstructor INSTANCE = new PairConstructor();

    public PairConstructor() {
        super(3, sf.b_2.a_2.a, hf.i_2.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");
    }

    @Override
    public final Object f(Object p1, Object p2, Object continuation) {
        TorlaNorWidget.PaymentWay widget = (TorlaNorWidget.PaymentWay) p1;
        PaymentInfo paymentInfo = (PaymentInfo) p2;
        kf.d_2 completion = (kf.d_2) continuation;
        return new hf.i_2<>(widget, paymentInfo);
    }
}
