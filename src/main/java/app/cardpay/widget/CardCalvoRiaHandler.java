/*
 * Declares what a card payment widget handler offers: read-only state accessors, an observe call
 * taking a continuation object, and commands for payment, the pay button, loading and the loyalty
 * view.
 */
package app.cardpay.widget;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.x_2;

import torlanor.WidgetCallback;

public interface CardCalvoRiaHandler extends WidgetCallback {
    b0_2 getActionState();

    b0_2 getLoyaltyState();

    b0_2 getCardState();

    Object observeState(kf.d_2 continuation);

    x_2 getPayState();

    void setPayButtonEnabled(boolean isEnabled);

    void startPayment();

    void showLoading();

    void hideLoading();

    void showLoyaltyWidget();
}
