/*
 * Supplies the openSbolPayDeeplink error text on demand. invoke appends the throwable's message,
 * which shows as null when the message is missing.
 */
package sbol.deeplink;

import rf.a_2;
import sf.k_2;

public final class OpenDeeplinkErrorLog extends k_2 implements a_2 {
    public final Throwable $error;

    public OpenDeeplinkErrorLog(Throwable error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final Object invoke() {
        return "openSbolPayDeeplink: " + this.$error.getMessage();
    }
}
