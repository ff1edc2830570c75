package repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;

/**
 * Keeps an open screen in sync with the server: while started, it enqueues a one-time background
 * sync whenever the device gets a network connection (at once, if it has one when started). The
 * worker itself skips the run when sync is off (signed out).
 */
public final class SyncManager {

    private final Context context;
    private ConnectivityManager.NetworkCallback networkCallback;

    public SyncManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public synchronized void start() {
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                BackgroundSyncWorker.Enqueuer.enqueueOneTime(SyncManager.class.getSimpleName(), false);
            }
        };
        if (Build.VERSION.SDK_INT >= 24) {
            connectivity.registerDefaultNetworkCallback(callback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            connectivity.registerNetworkCallback(request, callback);
        }
        networkCallback = callback;
    }

    public synchronized void stop() {
        if (networkCallback == null) {
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            connectivity.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = null;
    }

    /** Same as stop; for a manager the screen made itself. */
    public void release() {
        stop();
    }
}
