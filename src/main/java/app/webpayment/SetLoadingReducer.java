package app.webpayment;

import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

/**
 * Sets the Loading state with the given user message, keeping the other fields.
 */
public final class SetLoadingReducer extends k_2 implements l_2 {

    /**
     * Loading message
     */
    public final String message;

    public SetLoadingReducer(String userMessage) {
        super(1);
        this.message = userMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        WebPaymentViewState current = (WebPaymentViewState) obj;

        Intrinsics.checkNotNullParameter(current, "$this$reduceState");
        // A null message gives a Loading equal to Loading(); mask 6 keeps the current link and
        // sandbox flag.
        return WebPaymentViewState.copy(
                current, new WebPaymentState.Loading(message), null, false, 6);
    }
}
