/*
 * Callback that receives a payment error as a string.
 */
package app.payment.api;

public interface PaymentErrorListener {
    void onError(String error);
}
