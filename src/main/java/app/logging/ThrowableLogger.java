/*
 * Logging contract that pairs a Throwable with a message supplier for info, log, debug and error
 * calls.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

public interface ThrowableLogger {
    void info(Throwable th, Function0<String> function0);

    void log(Throwable th, Function0<String> function0);

    void debug(Throwable th, Function0<String> function0);

    void error(Throwable th, Function0<String> function0);
}
