/*
 * Immutable value that pairs a payment action with an optional trace id. Equality, hashing and
 * text all use both fields.
 */
package payment.status;

import kotlinx.coroutines.flow.n;

import app.certs.AbstractEncoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm payment result.
 *
 * @property paymentAction Payment action.
 * @property traceId Trace identifier for payment action flow.
 */
public final class ConfirmPaymentResult {

    /**
     * The constructor does not check this for null, but hashCode dereferences it, so hashing
     * requires a non-null action.
     */
    public final AbstractEncoder paymentAction;

    /**
     * May be null; a null id adds 0 to the hash and is equal only to another null.
     */
    public final String traceId;

    public ConfirmPaymentResult(AbstractEncoder abstractEncoder, String str) {
        this.paymentAction = abstractEncoder;
        this.traceId = str;
    }

    /**
     * Example: with traceId null the hash is paymentAction.hashCode() * 31; otherwise traceId's
     * hash is added to that.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.paymentAction.hashCode() * 31;
        String str = this.traceId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPaymentResult)) {
            return false;
        }
        ConfirmPaymentResult confirmPaymentResult = (ConfirmPaymentResult) obj;
        // Intrinsics.areEqual is null-safe, so two results with equal actions and null trace ids
        // compare equal.
        return Intrinsics.areEqual(this.paymentAction, confirmPaymentResult.paymentAction) && Intrinsics.areEqual(this.traceId, confirmPaymentResult.traceId);
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("ConfirmPaymentResult(paymentAction=").append(this.paymentAction).append(", traceId="), this.traceId, ')');
    }
}
