/*
 * Unchecked exception for startup failures; AppInitializer wraps any error from component creation
 * in it. Constructors pass the message and cause to RuntimeException.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationException extends RuntimeException {
    public InitializationException(String str, int code) {
        super(str);
    }

    public InitializationException() {
    }

    public InitializationException(int code, String str, Throwable th) {
        super(str, th);
    }

    public InitializationException(String str) {
        super(str);
        Intrinsics.checkParameterIsNotNull(str, "message");
    }

    public InitializationException(Throwable th) {
        super(th);
    }
}
