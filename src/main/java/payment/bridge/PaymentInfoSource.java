/*
 * Single-method contract for obtaining a PaymentInfo whenever it is asked for.
 */
package payment.bridge;

import paymentinfo.PaymentInfo;

public interface PaymentInfoSource {

    PaymentInfo getPaymentInfo();
}
