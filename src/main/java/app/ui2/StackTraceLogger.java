/*
 * Error callback that prints the received throwable's stack trace to standard error.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stack trace logging lambda
public final class StackTraceLogger extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    public StackTraceLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        // Reached only after the cast to Throwable succeeds.
        return Unit.INSTANCE;
    }
}
