/*
 * Error callback that ignores the throwable it receives.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op throwable listener lambda
public final class NoOpThrowableListener extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpThrowableListener INSTANCE = new NoOpThrowableListener();

    public NoOpThrowableListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        // The cast throws for a non-Throwable; nothing else happens.
        Throwable t = (Throwable) throwable;
        return Unit.INSTANCE;
    }
}
