/*
 * Seven payment way constants, stored in InvoiceCard.paymentWay and compared by identity.
 */
package payment.invoice;

public enum PaymentWay {
    CARD,
    MOBILE,
    SBOLPAY,
    SBP,
    TINKOFF,
    WEB,
    UNDEFINED
}
