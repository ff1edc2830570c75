/*
 * Callbacks that SyncBroadcastReceiver picks by status and task; the string ones receive the
 * intent's result extra, onSuccess its boolean form.
 */
package app.sync;

public interface SyncListener {
    void onCompleted();

    void onStopped();

    void onDone();

    void onProgress();

    void onPartial(String str);

    void onUpdate(String str);

    void onTaskMessage(String str);

    void onResult(String str);

    void onStarted();

    void onCancelled();

    void onSuccess(Boolean bool);

    void onFailure(String str);

    void onAborted();

    void onWarning(String str);
}
