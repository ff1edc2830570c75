/*
 * Forwards messages to a ThrowableLogger sink through a Function3 reference object. When the
 * toggle is on, it first wraps the message supplier in a PrefixedMessage, so the text stays lazy
 * and gains the sandbox prefix.
 */
package sandbox;

import app.logging.Logger;
import app.logging.ThrowableLogger;
import app.logging.Toggle;

import kotlin.jvm.functions.Function0;
import rf.Function3;

import sf.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SandboxLogger implements Logger {

    public final Toggle toggle;
    public final ThrowableLogger sink;

    public SandboxLogger(Toggle toggle, ThrowableLogger throwableLogger) {
        this.toggle = toggle;
        this.sink = throwableLogger;
    }

    /**
     * Nothing happens when sink is null, and a null toggle counts as off. The method argument must
     * also implement Function3, as each reference INSTANCE here does, or the cast below throws
     * ClassCastException.
     */
    public final void logInternal(FunctionReferenceImpl method, Throwable th, Function0<String> messageSupplier) {
        if (this.sink != null) {
            Toggle toggle = this.toggle;
            boolean prefix = toggle != null ? toggle.isEnabled() : false;

            if (prefix) {
                // mark the message with the sandbox prefix
                messageSupplier = new PrefixedMessage(messageSupplier);
            }

            ((Function3) method).invoke(this.sink, th, messageSupplier);
        }
    }

    public final void logMessage(Throwable th, Function0<String> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // WarnLogReference forwards this to the sink's e method.
        logInternal(WarnLogReference.INSTANCE, th, message);
    }

}
