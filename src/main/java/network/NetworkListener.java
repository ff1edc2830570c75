package network;

/**
 * Told by NetworkWatcher when the device gains or loses its connection to the internet. Called on
 * the main thread.
 */
public interface NetworkListener {
    /** A network with internet access became available while none was. */
    void onConnected();

    /** The last network with internet access went away. */
    void onConnectionLost();
}
