/*
 * Immutable payload describing a payment status check. It holds the result code, whether the
 * long-polling request timed out, and an optional user message, trace id, subscription flag and
 * card number. Only the result code is required; any other reference may be null. Equality,
 * hashing and text cover all six fields.
 */
package payment.status;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status of the payment payload.
 *
 * @property paymentStatus Status of the result of the payment operation.
 * @property isRequestWithLongPoolingTimedOut Flag about timeout of long pooling payment status response.
 * @property userMessage Message to display it for user.
 * @property traceId Trace identifier for status flow.
 */
public final class PaymentStatusPayload {

    public final PaymentResultCode paymentStatus;

    public final boolean isRequestWithLongPoolingTimedOut;

    public final String userMessage;

    public final String traceId;

    /**
     * A boxed Boolean, so null is a third value that stays distinct from false in equals and
     * hashCode.
     */
    public final Boolean isSubscription;

    /**
     * Optional, and included in equals, hashCode and toString like every other field.
     */
    public final String cardNumber;

    public PaymentStatusPayload(PaymentResultCode paymentResultCode, boolean z, String str, String str2, Boolean bool, String str3) {
        // Fails at construction on a null code, which lets hashCode and equals use it without null
        // checks.
        Intrinsics.checkNotNullParameter(paymentResultCode, "paymentStatus");
        this.paymentStatus = paymentResultCode;
        this.isRequestWithLongPoolingTimedOut = z;
        this.userMessage = str;
        this.traceId = str2;
        this.isSubscription = bool;
        this.cardNumber = str3;
    }

    /**
     * Standard 31-multiplier chain over the six fields in declaration order; nulls and false add
     * 0, true adds 1, and int overflow wraps. Example: a status hash h with every optional field
     * null and no timeout gives h * 31^5.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.paymentStatus.hashCode() * 31;
        int isRequestWithLongPoolingTimedOut = this.isRequestWithLongPoolingTimedOut ? 1 : 0;
        String str = this.userMessage;
        int i = (((hashCode + isRequestWithLongPoolingTimedOut) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.traceId;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isSubscription;
        int hashCode2 = (i2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.cardNumber;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentStatusPayload)) {
            return false;
        }
        PaymentStatusPayload paymentStatusPayload = (PaymentStatusPayload) obj;
        // The enum code and the primitive flag are compared with ==; the four nullable fields use
        // null-safe Intrinsics.areEqual.
        return this.paymentStatus == paymentStatusPayload.paymentStatus && this.isRequestWithLongPoolingTimedOut == paymentStatusPayload.isRequestWithLongPoolingTimedOut && Intrinsics.areEqual(this.userMessage, paymentStatusPayload.userMessage) && Intrinsics.areEqual(this.traceId, paymentStatusPayload.traceId) && Intrinsics.areEqual(this.isSubscription, paymentStatusPayload.isSubscription) && Intrinsics.areEqual(this.cardNumber, paymentStatusPayload.cardNumber);
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("PaymentStatusPayload(paymentStatus=").append(this.paymentStatus)
                .append(", isRequestWithLongPoolingTimedOut=").append(this.isRequestWithLongPoolingTimedOut).append(", userMessage=").append(this.userMessage)
                .append(", traceId=").append(this.traceId).append(", isSubscription=").append(this.isSubscription).append(", cardNumber="), this.cardNumber, ')');
    }
}
