/*
 * Log message object for an invoice payment: for invoice id "42", invoke returns "postInvoice(42,
 * " plus the payment method's toString and ")".
 */
package invoice.network;

import payment.PaymentMethod;

import sf.k_2;

public final class PostInvoiceMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;
    public final PaymentMethod paymentMethod;

    @Override
    public final Object invoke() {
        return "postInvoice(" + this.invoiceId + ", " + this.paymentMethod + ")";
    }

    public PostInvoiceMessage(String invoiceId, PaymentMethod paymentMethod) {
        super(0);
        this.invoiceId = invoiceId;
        this.paymentMethod = paymentMethod;
    }
}
