package app.subscriptions;

import kf.d_2;
import payment.response.ChangePaymentMethodResponse;

/**
 * Subscriptions Repository
 */
public interface SubscriptionsRepository {

    /**
     * Change payment method
     *
     * @param purchaseId   ID of the purchase.
     * @param continuation Continuation
     * @return ChangePaymentMethodResponse
     */
    Object changePaymentMethod(final String purchaseId, d_2<? super ChangePaymentMethodResponse> continuation);
}
