/*
 * Callbacks that SyncStatusReceiver picks from a broadcast's task, status and code extras; string
 * arguments carry the message extra and are never null.
 */
package app.sync;

public interface SyncServiceListener {
    void onInit(String message);
    void onDownloadProgress(String progress);
    void onUploadProgress(String progress);
    void onTaskMessage(String message);
    void onSyncFinished(String message);
    void onAuthenticated();
    void onTextAnalysed(String message);
    void onTextAnalyseFailed(String message);
    void onSyncFailed();
    void onConnectionLost();
    void onNetworkRestored();
    void onTokenRefreshed();
}
