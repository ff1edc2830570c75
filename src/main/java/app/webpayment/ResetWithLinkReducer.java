package app.webpayment;

import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

/**
 * Sets the Completed state and the given link, keeping the sandbox flag.
 */
public final class ResetWithLinkReducer extends k_2 implements l_2 {

    /**
     * Link
     */
    public final String link;

    public ResetWithLinkReducer(String url) {
        super(1);
        this.link = url;
    }

    @Override
    public final Object invoke(Object obj) {
        WebPaymentViewState current = (WebPaymentViewState) obj;

        Intrinsics.checkNotNullParameter(current, "$this$reduceState");
        // Mask 4 (binary 100) keeps only the current sandbox flag, so the false argument is
        // ignored; the state and link come from the arguments.
        return WebPaymentViewState.copy(
                current, WebPaymentState.Completed.INSTANCE, this.link, false, 4);
    }
}
