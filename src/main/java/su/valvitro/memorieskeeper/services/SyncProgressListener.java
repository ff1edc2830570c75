/*
 * Turns the stages of a SyncRepository run into local broadcasts on the SyncService2 action, each
 * tagged with taskId, a status and a code. When files are synced, it starts
 * BackgroundSyncWorker.startSync with a NonSyncedFilesCallback built from the same settings, so
 * the follow-up step reports under the same task. On error it broadcasts the message and hands
 * over to worker.refreshTokenAndRetry. onNothingToSync and onFilesLoaded do nothing in this
 * listener.
 */
package su.valvitro.memorieskeeper.services;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.api.SyncRepository;

import su.valvitro.memorieskeeper.model.File;

public final class SyncProgressListener implements SyncRepository.SyncListener {

    /**
     * These fields are kept only to be passed to NonSyncedFilesCallback and refreshTokenAndRetry.
     */
    public final BackgroundSyncWorker worker;
    public final boolean forceSync;
    public final int taskId;
    public final Context context;
    public final String whoCalls;


    public SyncProgressListener(int taskId, Context context, String whoCalls, BackgroundSyncWorker worker, boolean forceSync) {
        this.worker = worker;
        this.forceSync = forceSync;
        this.taskId = taskId;
        this.context = context;
        this.whoCalls = whoCalls;
    }

    @Override
    public final void onLoadStarted() {
        // The four stage methods differ only in their code: 2006, 2008, 2009 and 2007. Each of
        // them sends status 1003 with no message.
        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1003);
        progressIntent.putExtra("code", 2006);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);
    }

    @Override
    public final void onUploadStarted() {
        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1003);
        progressIntent.putExtra("code", 2008);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);
    }

    @Override
    public final void onEncryptStarted() {
        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1003);
        progressIntent.putExtra("code", 2009);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);
    }

    @Override
    public final void onSyncComplete() {
        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1003);
        progressIntent.putExtra("code", 2007);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);
    }

    /**
     * This is empty; SyncStepListener's version is the one that fetches the server time.
     */
    @Override
    public final void onNothingToSync() {
    }

    @Override
    public final void onFilesLoaded(List<? extends File> files) {
    }

    @Override
    public final void onFilesSynced(List<? extends File> files) {

        NonSyncedFilesCallback callback = new NonSyncedFilesCallback(
                worker,
                forceSync,
                taskId,
                context,
                whoCalls,
                files
        );

        // The same list goes to startSync and into the callback, whose broadcast later reports its
        // size for this taskId.
        BackgroundSyncWorker.startSync(files, taskId, context, callback);
    }

    @Override
    public final void onError(final Throwable throwable) {
        // The stack trace is only printed; the failure reaches other code through the broadcast
        // and the retry below.
        throwable.printStackTrace();

        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1004);
        progressIntent.putExtra("code", 2002);
        // String.valueOf turns a null message into the text "null", so the extra is always set.
        progressIntent.putExtra("message", String.valueOf(throwable.getMessage()));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);

        // The retry gets the raw getMessage(), which can be null, together with the same task
        // settings.
        worker.refreshTokenAndRetry(
                throwable.getMessage(),
                taskId,
                forceSync,
                context,
                whoCalls
        );
    }

}
