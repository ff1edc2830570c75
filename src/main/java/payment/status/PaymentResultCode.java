package payment.status;

/**
 * Status of the result of the payment operation.
 */
public enum PaymentResultCode {
    /**
     * PaymentStatusPayload requires one of these values and compares it with ==.
     */
    SUCCESS,
    CANCELLED,
    ERROR,
    TIMEOUT
}
