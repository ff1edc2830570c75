/*
 * Error callback that prints the received throwable's stack trace to standard error.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stack trace printing lambda
public final class PrintStackTraceHandler extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PrintStackTraceHandler INSTANCE = new PrintStackTraceHandler();

    public PrintStackTraceHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        // A non-Throwable argument fails the cast before this is reached.
        return Unit.INSTANCE;
    }
}
