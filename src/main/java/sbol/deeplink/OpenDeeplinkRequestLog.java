/*
 * Supplies the openSbolPayDeeplink request text on demand. Each invoke passes a prefixed builder,
 * the stored deeplink and a closing parenthesis to n.a.
 */
package sbol.deeplink;

import kotlinx.coroutines.flow.n;

import rf.a_2;
import sf.k_2;

public final class OpenDeeplinkRequestLog extends k_2 implements a_2 {
    public final String $payDeeplink;

    public OpenDeeplinkRequestLog(String payDeeplink) {
        super(0);
        this.$payDeeplink = payDeeplink;
    }

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("openSbolPayDeeplink: payDeeplink("), this.$payDeeplink, ')');
    }
}
