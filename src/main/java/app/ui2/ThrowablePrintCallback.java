/*
 * Shared one-argument error handler that prints the given Throwable's stack trace and returns
 * Unit; a non-Throwable argument throws ClassCastException.
 */
package app.ui2;

import functions.Function1;
import jvm.Lambda;
import lang.Unit;

public final class ThrowablePrintCallback extends Lambda implements Function1 {
    public static final ThrowablePrintCallback INSTANCE = new ThrowablePrintCallback();
    public ThrowablePrintCallback() {
        super(1);
    }
    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
