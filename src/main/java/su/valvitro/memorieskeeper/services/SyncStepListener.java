/*
 * A SyncRepository.SyncListener that NonSyncedFilesCallback installs for the upload of non-synced
 * files. Its progress broadcasts match SyncProgressListener's. onNothingToSync fetches the server
 * time through the worker's ApiClient, stores it with SyncTimeCallback, and broadcasts status 1002
 * with whoCalls. onFilesLoaded runs startSync with a local callback that calls onNothingToSync and
 * then broadcasts the file list. Errors broadcast code 2004 and call worker.refreshTokenAndRetry.
 */
package su.valvitro.memorieskeeper.services;

import billing.AuthHeaders;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.api.ApiClient;
import app.api.SyncRepository;

import su.valvitro.memorieskeeper.model.File;

import app.ui4.FilterCallbackDispatcher;
import app.ui4.ActivityCallbackDispatcher;

public final class SyncStepListener implements SyncRepository.SyncListener {
    /**
     * These are copied in unchanged from NonSyncedFilesCallback and passed on to
     * refreshTokenAndRetry on error.
     */
    public final BackgroundSyncWorker worker;
    public final boolean forceSync;
    public final int taskId;
    public final Context context;
    public final String whoCalls;

    public SyncStepListener(int taskId, Context context, String whoCalls, BackgroundSyncWorker worker, boolean forceSync) {
        this.worker = worker;
        this.forceSync = forceSync;
        this.taskId = taskId;
        this.context = context;
        this.whoCalls = whoCalls;
    }

    @Override
    public final void onLoadStarted() {
        // The codes match SyncProgressListener's: 2006 here, then 2008, 2009 and 2007 in the next
        // three methods, each with status 1003.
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

    @Override
    public final void onNothingToSync() {

        BackgroundSyncWorker syncWorker = this.worker;
        ApiClient clientX = syncWorker.syncApi;

        // Запрашиваем время с сервера и сохраняем его
        String token = clientX.getSession().getAccessToken() != null
                ? AuthHeaders.buildAuthHeader(clientX, new StringBuilder("Bearer "))
                : "";

        // token is an empty string when the session has no access token. Otherwise AuthHeaders
        // builds it from the client, starting with "Bearer ".
        io.reactivex.Single liveA = clientX.getApi().getServerTime(token).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // On success the server time reaches SyncTimeCallback, which saves it and runs its Realm
        // action.
        SyncTimeCallback timeCallback = new SyncTimeCallback(syncWorker);
        FilterCallbackDispatcher filterA = new FilterCallbackDispatcher(10, timeCallback);

        // A failed time request is routed to this listener's onError, so it also broadcasts code
        // 2004 and triggers the token refresh and retry.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object error) {

                Throwable throwable = (Throwable) error;
                onError(throwable);
                return Unit.INSTANCE;
            }
        }

        Function1 requestA = new ErrorHandler();

        // The request runs on the io scheduler, so the broadcast below does not wait for the
        // server time to be saved.
        liveA.subscribe(
                new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                        filterA, new ActivityCallbackDispatcher(9, requestA)
                )
        );



        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        // Status 1002 carries whoCalls as its message and no code extra.
        progressIntent.putExtra("status", 1002);
        progressIntent.putExtra("message", whoCalls);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);
    }

    @Override
    public final void onFilesLoaded(List<? extends File> files) {

        // These copies are captured by the local callback class below.
        int task = taskId;
        Context ctx = context;
        final class FilesLoadedCallback implements BackgroundSyncWorker.SyncListener {
            @Override
            public final void onSyncFinished() {
                // This runs first, so the server-time request and the 1002 broadcast happen before
                // the 2003 broadcast.
                onNothingToSync();
                Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
                progressIntent.putExtra("task", task);
                progressIntent.putExtra("status", 1003);
                progressIntent.putExtra("code", 2003);
                // The message is the list's toString(), not a count as in NonSyncedFilesCallback.
                progressIntent.putExtra("message", String.valueOf(files.toString()));
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ctx).sendBroadcast(progressIntent);
            }
        }

        BackgroundSyncWorker.SyncListener callback = new FilesLoadedCallback();
        BackgroundSyncWorker.startSync(files, taskId, context, callback);
    }

    @Override
    public final void onFilesSynced(List<? extends File> files) {

    }

    @Override
    public final void onError(final Throwable throwable) {
        throwable.printStackTrace();

        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1004);
        // The code is 2004, not SyncProgressListener's 2002, so a receiver can tell which listener
        // failed.
        progressIntent.putExtra("code", 2004);
        progressIntent.putExtra("message", String.valueOf(throwable.getMessage()));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);

        worker.refreshTokenAndRetry(
                throwable.getMessage(),
                taskId,
                forceSync,
                context,
                whoCalls
        );
    }

}
