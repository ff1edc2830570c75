/*
 * Immutable holder for one NetworkClient, rejected at construction if null.
 */
package payment.bridge;

import app.state.NetworkClient;

import kotlin.jvm.internal.Intrinsics;

public final class StateManagerHolder {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final NetworkClient stateManager;

    public StateManagerHolder(NetworkClient networkClient) {
        Intrinsics.checkNotNullParameter(networkClient, "welritecStateManager");
        this.stateManager = networkClient;
    }
}
