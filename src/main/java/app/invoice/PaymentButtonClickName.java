/*
 * Supplies the fixed text "onPaymentButtonClick" through a shared INSTANCE whose invoke() returns
 * it on every call.
 */
package app.invoice;

public final class PaymentButtonClickName extends sf.k_2 implements rf.a_2 {
    public static final PaymentButtonClickName INSTANCE = new PaymentButtonClickName();

    public PaymentButtonClickName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onPaymentButtonClick";
    }
}
