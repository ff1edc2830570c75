package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the device's networks with internet access through ConnectivityManager and tells the
 * registered listeners, on the main thread, when the first one appears (onConnected) and when the
 * last one goes (onConnectionLost). One instance is shared through Koin (NetworkModule): start()
 * begins watching, stop() ends it and forgets the listeners.
 */
public final class NetworkWatcher {
    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Network> available = new HashSet<>();
    private ConnectivityManager.NetworkCallback callback;

    public NetworkWatcher(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void register(NetworkListener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Starts watching; does nothing when already started. */
    public synchronized void start() {
        if (callback != null || connectivityManager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                boolean first;
                synchronized (available) {
                    first = available.isEmpty();
                    available.add(network);
                }
                if (first) {
                    mainHandler.post(() -> {
                        for (NetworkListener listener : listeners) {
                            listener.onConnected();
                        }
                    });
                }
            }

            @Override
            public void onLost(Network network) {
                boolean last;
                synchronized (available) {
                    last = available.remove(network) && available.isEmpty();
                }
                if (last) {
                    mainHandler.post(() -> {
                        for (NetworkListener listener : listeners) {
                            listener.onConnectionLost();
                        }
                    });
                }
            }
        };
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, callback);
    }

    /** Stops watching and forgets every listener. */
    public synchronized void stop() {
        if (callback != null) {
            connectivityManager.unregisterNetworkCallback(callback);
            callback = null;
        }
        synchronized (available) {
            available.clear();
        }
        listeners.clear();
    }
}
