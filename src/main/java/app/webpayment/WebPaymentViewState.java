package app.webpayment;

import kotlinx.coroutines.internal.h_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View state of the web payment screen
 */
public final class WebPaymentViewState {

    /**
     * State of web payment
     */
    public final WebPaymentState webPaymentState;

    /**
     * Url of web payment
     */
    public final String actionLink;

    /**
     * Payment in sandbox or product mode
     */
    public final boolean isSandbox;

    /**
     * View state of the web payment screen
     * @param webPaymentState State of web payment
     * @param actionLink Url of web payment
     * @param isSandbox Payment in sandbox or product mode
     */
    public WebPaymentViewState(WebPaymentState webPaymentState, String actionLink, boolean isSandbox) {
        this.webPaymentState = webPaymentState;
        this.actionLink = actionLink;
        this.isSandbox = isSandbox;
    }

    /**
     * Copies the view state; each set bit of the mask keeps the current value
     * (1: state, 2: action link, 4: sandbox flag).
     */
    public static WebPaymentViewState copy(
            WebPaymentViewState current,
            WebPaymentState state,
            String actionLink, boolean isSandbox, int mask) {

        // Example: mask 6 replaces only the state; mask 4 replaces state and link; mask 0 takes
        // all three arguments.
        if ((mask & 1) != 0) {
            state = current.webPaymentState;
        }
        if ((mask & 2) != 0) {
            actionLink = current.actionLink;
        }
        if ((mask & 4) != 0) {
            isSandbox = current.isSandbox;
        }

        // Dereferences current, so a null current fails here even when the mask is 0.
        current.getClass();
        Intrinsics.checkNotNullParameter(state, "webPaymentState");

        return new WebPaymentViewState(state, actionLink, isSandbox);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebPaymentViewState(webPaymentState=");
        builder.append(this.webPaymentState);
        builder.append(", actionLink=");
        builder.append(this.actionLink);
        builder.append(", isSandbox=");

        // For Idle, a null link and sandbox true the text ends with actionLink=null,
        // isSandbox=true.
        return h_2.c(builder, this.isSandbox);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPaymentViewState)) {
            return false;
        }

        WebPaymentViewState viewState = (WebPaymentViewState) other;
        WebPaymentState webPaymentState = viewState.webPaymentState;

        // States compare with their own equals, so Loading matches by message and the others by
        // identity.
        if (!Intrinsics.areEqual(this.webPaymentState, webPaymentState)) {
            return false;
        } else if (!Intrinsics.areEqual(this.actionLink, viewState.actionLink)) {
            return false;
        }
        return this.isSandbox == viewState.isSandbox;
    }

    @Override
    public final int hashCode() {
        // webPaymentState must be non-null here; a null link adds 0. Example: state hash h, null
        // link, sandbox true gives (h*31)*31+1.
        int hashCode = this.webPaymentState.hashCode() * 31;
        String actionLink = this.actionLink;
        int result = (hashCode + (actionLink == null ? 0 : actionLink.hashCode())) * 31;
        int sandboxHash = this.isSandbox ? 1 : 0;
        if (sandboxHash != 0) {
            sandboxHash = 1;
        }

        return result + sandboxHash;
    }
}
