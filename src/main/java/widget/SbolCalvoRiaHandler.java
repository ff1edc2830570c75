/*
 * Widget callback with a state flow, hide, a loading switch and a suspending wait for payment
 * confirmation.
 */
package widget;

import kotlinx.coroutines.flow.x_2;

import kf.d_2;

import torlanor.WidgetCallback;

public interface SbolCalvoRiaHandler extends WidgetCallback
{
    x_2 getState();

    void hide();

    void setLoading(boolean loading);

    Object awaitPaymentConfirmed(d_2<? super Boolean> continuation);
}
