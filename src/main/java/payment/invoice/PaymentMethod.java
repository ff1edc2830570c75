/*
 * Seven payment method constants; AvailablePaymentMethod compares them by identity.
 */
package payment.invoice;

public enum PaymentMethod {
    CARD,
    MOBILE,
    NEW,
    TINKOFFPAY,
    SBOLPAY,
    SBOLPAY_DEEPLINK,
    SBP
}
