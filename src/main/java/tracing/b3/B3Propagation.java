/*
 * Holds a trace id and a span id, compared by value on both fields. toSingleHeader starts from the
 * trace id and a dash, then passes the span id and "-1" to Joiner.a to finish the string.
 */
package tracing.b3;

import kotlinx.coroutines.flow.n;

import s.Joiner;

import kotlin.jvm.internal.Intrinsics;

public final class B3Propagation {
    public final String spanId;
    public final String traceId;

    public B3Propagation(String traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof B3Propagation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.traceId, ((B3Propagation) other).traceId) || !Intrinsics.areEqual(this.spanId, ((B3Propagation) other).spanId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both ids must be non-null here. For example, traceId "a" and spanId "b" hash to 97*31 +
        // 98 = 3105.
        return this.spanId.hashCode() + (this.traceId.hashCode() * 31);
    }

    public String toString() {
        return n.a(new StringBuilder("B3Propagation(traceId=").append(this.traceId).append(", spanId="), this.spanId, ')');
    }

    public final String toSingleHeader() {
        return Joiner.a(new StringBuilder().append(this.traceId).append('-'), this.spanId, "-1");
    }
}
