package payment.bridge;

import app.state.NetworkClient;

import sf.j_2;

/**
 * Holds one NetworkClient, set once at construction and never reassigned.
 */
public final class StateManagerHolder {

    public final NetworkClient stateManager;

    public StateManagerHolder(NetworkClient networkClient) {
        j_2.f("welritecStateManager", networkClient);
        this.stateManager = networkClient;
    }
}
