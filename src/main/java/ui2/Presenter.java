/*
 * Interface the widget view relies on. It covers selection, getters for events and state objects,
 * a load taking a continuation, and show and detach callbacks.
 */
package ui2;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.x_2;

import torlanor.PaymentWayPresenter;

public interface Presenter extends PaymentWayPresenter {
    void select(boolean selected);

    b0_2 getEvents();

    x_2 getState();

    Object load(kf.d_2 continuation);

    void onDetached();

    void show();
}
