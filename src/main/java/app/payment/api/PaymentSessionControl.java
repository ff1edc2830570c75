/*
 * Contract to start, stop and query a payment session.
 */
package app.payment.api;

public interface PaymentSessionControl {
    boolean isActive();

    void start();

    void stop();
}
