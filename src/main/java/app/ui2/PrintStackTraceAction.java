/*
 * Shared error callback that prints the received throwable's stack trace to standard error.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceAction extends Lambda implements Function1 {
    public static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    public PrintStackTraceAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1$final) {
        // A non-Throwable argument fails with ClassCastException; a null one fails at the
        // printStackTrace call.
        Throwable it = (Throwable) p1$final;
        it.printStackTrace();
        return Unit.INSTANCE;
    }
}
