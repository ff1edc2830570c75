/*
 * Logging interface whose default bodies live in DefaultImpls. Each static method casts the given
 * Logger to SandboxLogger and forwards the message supplier with a null first argument. info,
 * debug and error pass a fixed level reference to logAtLevel, while log calls the logger's own log
 * method.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

import sandbox.DebugLogReference;
import sandbox.ErrorLogReference;
import sandbox.InfoLogReference;
import sandbox.SandboxLogger;

import kotlin.jvm.internal.Intrinsics;

public interface Logger {

    // Default method bodies of the interface; each delegates to the concrete logger.
    public final class DefaultImpls {
        /**
         * Any Logger that is not a SandboxLogger makes each of these methods throw
         * ClassCastException.
         */
        public static void log(Logger logger, Function0<String> function0) {
            ((SandboxLogger) logger).log(null, function0);
        }

        public static void info(Logger logger, Function0<String> function0) {
            SandboxLogger sandboxLogger = (SandboxLogger) logger;
            // getClass() throws on a null logger, so that failure happens before the message is
            // checked.
            sandboxLogger.getClass();
            Intrinsics.checkNotNullParameter(function0, "message");
            sandboxLogger.logAtLevel(InfoLogReference.INSTANCE, null, function0);
        }

        public static void debug(Logger logger, Function0<String> function0) {
            SandboxLogger sandboxLogger = (SandboxLogger) logger;
            sandboxLogger.getClass();
            Intrinsics.checkNotNullParameter(function0, "message");
            sandboxLogger.logAtLevel(DebugLogReference.INSTANCE, null, function0);
        }

        public static void error(Logger logger, Function0<String> function0) {
            SandboxLogger sandboxLogger = (SandboxLogger) logger;
            sandboxLogger.getClass();
            Intrinsics.checkNotNullParameter(function0, "message");
            sandboxLogger.logAtLevel(ErrorLogReference.INSTANCE, null, function0);
        }
    }
}
