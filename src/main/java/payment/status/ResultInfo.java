/*
 * Immutable wrapper around an optional trace id, with value equality on that id.
 */
package payment.status;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

/**
 * Additional payment result information.
 *
 * @property traceId Trace identifier for status flow.
 */
public final class ResultInfo {

    public final String traceId;

    public ResultInfo(String str) {
        this.traceId = str;
    }

    @Override
    public final int hashCode() {
        String str = this.traceId;
        // A null id hashes to 0, and two null-id instances are equal, because Intrinsics.areEqual
        // treats two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResultInfo) && Intrinsics.areEqual(this.traceId, ((ResultInfo) obj).traceId);
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("ResultInfo(traceId="), this.traceId, ')');
    }
}
