/*
 * Declares what a web payment widget model provides: selection, click handling, detach, a state
 * fetch and a state stream.
 */
package app.widget;

import kotlinx.coroutines.flow.b0_2;

import torlanor.PaymentWayWidgetModel;

public interface WebPaymentWidgetModel extends PaymentWayWidgetModel {
    void onDetached();

    Object fetchWidgetState(kf.d_2 continuation);

    void onWidgetClick();

    void setWidgetSelected(boolean z);

    b0_2 observeState();
}
