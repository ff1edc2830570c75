/*
 * Builds on demand the log text for a b3 trace value that RequestBuilder adds as a header while
 * the feature flag is on.
 */
package network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tracing.b3.B3Propagation;

public final class LogB3Message extends Lambda implements Function0 {

    public final B3Propagation b3;

    public LogB3Message(B3Propagation b3Propagation) {
        super(0);
        this.b3 = b3Propagation;
    }

    @Override // rf.Function0
    public final Object invoke() {
        // The text is the same as the disabled message but without the DISABLED suffix.
        return "b3, " + b3.toSingleHeader();
    }
}
