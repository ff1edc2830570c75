/*
 * Immutable value holding what the payment error screen renders: the trace id, whether it is
 * visible, and the sandbox flag. equals and hashCode cover all three fields, so two states built
 * from the same values compare equal.
 */
package app.message;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.h_2;

public final class PaymentErrorViewState {

    public final String traceId;
    public final boolean isTraceIdVisible;
    public final boolean isSandbox;

    public PaymentErrorViewState(String traceId, boolean isTraceIdVisible, boolean isSandbox) {
        this.traceId = traceId;
        this.isTraceIdVisible = isTraceIdVisible;
        this.isSandbox = isSandbox;
    }

    @Override
    public String toString() {
        return h_2.c(new StringBuilder("PaymentErrorViewState(traceId=").append(traceId).append(", isTraceIdVisible=")
            .append(isTraceIdVisible).append(", isSandbox="), isSandbox);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentErrorViewState)) {
            return false;
        }

        PaymentErrorViewState other2 = (PaymentErrorViewState) other;
        // Intrinsics.areEqual treats two null trace ids as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(traceId, other2.traceId)) {
            return false;
        }
        if (isTraceIdVisible != other2.isTraceIdVisible) {
            return false;
        }
        if (isSandbox != other2.isSandbox) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = traceId;
        int hashCode = 0;
        if (str != null) {
            hashCode = str.hashCode();
        }
        // Each boolean adds 1 or 0 after the running value is multiplied by 31; a null trace id,
        // visible false and sandbox true give (0*31+0)*31+1 = 1.
        int code = ((hashCode * 31) + (isTraceIdVisible ? 1 : 0)) * 31;
        return code + (isSandbox ? 1 : 0);
    }
}
