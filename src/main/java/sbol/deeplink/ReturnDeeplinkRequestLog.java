/*
 * Supplies the makeReturnDeeplink request text on demand. invoke passes a prefixed builder, the
 * stored return deeplink and a closing parenthesis to n.a.
 */
package sbol.deeplink;

import kotlinx.coroutines.flow.n;

import rf.a_2;
import sf.k_2;

public final class ReturnDeeplinkRequestLog extends k_2 implements a_2 {
    public final String $returnDeeplink;

    public ReturnDeeplinkRequestLog(String returnDeeplink) {
        super(0);
        this.$returnDeeplink = returnDeeplink;
    }

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("makeReturnDeeplink: returnDeeplink("), this.$returnDeeplink, ')');
    }
}
