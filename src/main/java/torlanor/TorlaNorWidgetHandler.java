/*
 * A widget that also exposes its collaborators through getters, plus a reload call. Go by each
 * getter's return type, because names such as getUserProvider and getTimer don't match the types
 * returned.
 */
package torlanor;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.x_2;

import app.widget2.WidgetCallbacks;
import app.cardpay.widget.CardCalvoRiaHandler;
import config.Config;
import ui2.Presenter;
import tracking.AnalyticsProvider;
import app.widget.WebPaymentWidgetModel;

public interface TorlaNorWidgetHandler extends TorlaNorWidget {
    x_2 getEvents();

    Presenter getCardsInteractor();

    b0_2 getState();

    AnalyticsProvider getAnalyticsProvider();

    CardCalvoRiaHandler getUserProvider();

    WebPaymentWidgetModel getSbpInfoProvider();

    WidgetCallbacks getPaymentInfoProvider();

    Config getTimer();

    void reload();
}
