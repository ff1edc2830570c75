/*
 * Lists the five statuses a payment result can be reported as.
 */
package deeplink;

public enum PaymentResultStatus {
    SUCCESS,
    FAILED,
    CANCELLED,
    UNKNOWN,
    INCORRECT
}
