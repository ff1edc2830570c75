/*
 * Bundles an X509TrustManager with an optional X509TrustManagerExtensions so both can be passed,
 * compared and hashed as one value.
 */
package trust;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerPair {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    /**
     * trustManager is checked non-null before it is stored; trustExtensions may be null.
     */
    public TrustManagerPair(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        this.trustManager = x509TrustManager;
        this.trustExtensions = x509TrustManagerExtensions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustManagerPair)) {
            return false;
        }
        TrustManagerPair trustManagerPair = (TrustManagerPair) obj;
        if (!Intrinsics.areEqual(this.trustManager, trustManagerPair.trustManager) || !Intrinsics.areEqual(this.trustExtensions, trustManagerPair.trustExtensions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Extensions hash (0 when null) plus the manager's hash times 31; the manager is never
        // null here, so it needs no guard.
        return (this.trustExtensions == null ? 0 : this.trustExtensions.hashCode()) + (this.trustManager.hashCode() * 31);
    }

    public final String toString() {
        return "X509TrustPair(trustManager=" + this.trustManager + ", trustExtensions=" + this.trustExtensions + ")";
    }
}
