/*
 * Widget contract: the six PaymentWay values, a suspending availability check, two x_2 getters,
 * and refresh, reset and dismiss calls.
 */
package torlanor;

import kotlinx.coroutines.flow.x_2;

public interface TorlaNorWidget {

    enum PaymentWay {
        SBOLPAY,
        BISTRO,
        TINKOFF,
        MOBILE,
        WEBPAY,
        CARD
    }

    Object isAvailable(kf.d_2<? super Boolean> continuation);

    x_2 getLoading();

    x_2 getTorlaNor();

    void refresh();

    void reset();

    void dismiss();
}
