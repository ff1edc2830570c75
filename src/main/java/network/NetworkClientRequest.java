/*
 * A value object that identifies a network request by its b3 trace propagation data. Equality,
 * hash and text all come from that one field.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

import tracing.b3.B3Propagation;

public final class NetworkClientRequest {
    public final B3Propagation b3;

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkClientRequest)) return false;
        NetworkClientRequest other = (NetworkClientRequest)o;
        // Two requests are equal exactly when their b3 values are equal, so requests that share a
        // trace compare equal.
        if (!Intrinsics.areEqual(this.b3, other.b3)) return false;
        return true;
    }

    public int hashCode() {
        return this.b3.hashCode();
    }

    public String toString() {
        return "NetworkClientRequest(b3=" + this.b3 + ')';
    }

    public NetworkClientRequest(B3Propagation b3) {
        // A null b3 is rejected here, which lets hashCode call b3.hashCode without a check.
        Intrinsics.checkNotNullParameter(b3, "b3");
        this.b3 = b3;
    }
}
