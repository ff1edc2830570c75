/*
 * Holds a network detector and an internet detector as one non-null pair. NetworkClientProvider
 * takes the pair from its provider and passes it into each NetworkClient.
 */
package network;

import connectivity.InternetDetector;
import connectivity.NetworkDetector;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityDetectors {

    public final NetworkDetector networkDetector;

    public final InternetDetector internetDetector;

    public ConnectivityDetectors(NetworkDetector networkDetector, InternetDetector internetDetector) {
        // A null detector fails here, at construction, rather than at first use.
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(internetDetector, "internetDetector");
        this.networkDetector = networkDetector;
        this.internetDetector = internetDetector;
    }
}
