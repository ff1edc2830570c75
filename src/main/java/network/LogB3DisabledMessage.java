/*
 * Builds on demand the log text for a b3 trace value that RequestBuilder logs when the feature
 * flag is off and no header is added.
 */
package network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tracing.b3.B3Propagation;

public final class LogB3DisabledMessage extends Lambda implements Function0 {
    public final B3Propagation b3;

    public LogB3DisabledMessage(B3Propagation b3) {
        super(0);
        this.b3 = b3;
    }

    @Override
    public final Object invoke() {
        return "b3, " + this.b3.toSingleHeader() + ", DISABLED!";
    }
}
