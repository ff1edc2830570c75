package network;

import connectivity.InternetDetector;
import connectivity.NetworkDetector;

import sf.Intrinsics;

public final class ConnectivityDetectors {

    public final NetworkDetector networkDetector;

    public final InternetDetector internetDetector;

    /**
     * Both detectors are held as one value, and neither field changes after construction.
     */
    public ConnectivityDetectors(NetworkDetector networkDetector, InternetDetector internetDetector) {
        Intrinsics.f("networkDetector", networkDetector);
        Intrinsics.f("internetDetector", internetDetector);
        this.networkDetector = networkDetector;
        this.internetDetector = internetDetector;
    }
}
