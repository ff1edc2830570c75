package app.webpayment;

import kotlinx.coroutines.flow.n;
import rf.a_2;
import sf.k_2;

/**
 * Builds the log message for loading a url in the web view
 */
public final class LoadUrlAction extends k_2 implements a_2 {

    /**
     * Url
     */
    public final String url;

    public LoadUrlAction(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // For url "pay/1" the text is webPayment.webPaymentWebView.loadUrl(pay/1), rebuilt on
        // every call.
        return n.a(new StringBuilder("webPayment.webPaymentWebView.loadUrl("), this.url, ')');
    }
}
