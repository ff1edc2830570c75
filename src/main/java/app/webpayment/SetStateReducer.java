/*
 * Reducer that returns a copy of a view state in which only the web payment state is replaced by
 * the stored one.
 */
package app.webpayment;

import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

/**
 * Sets the given web payment state, keeping the other fields.
 */
public final class SetStateReducer extends k_2 implements l_2 {

    /**
     * State
     */
    public final WebPaymentState state;

    public SetStateReducer(WebPaymentState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        WebPaymentViewState current = (WebPaymentViewState) obj;

        Intrinsics.checkNotNullParameter(current, "$this$reduceState");
        // Mask 6 (2 plus 4) keeps the current action link and sandbox flag, so the null and false
        // arguments are ignored.
        return WebPaymentViewState.copy(current, this.state, null, false, 6);
    }
}
