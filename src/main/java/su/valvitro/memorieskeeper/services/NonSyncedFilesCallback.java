/*
 * A BackgroundSyncWorker.SyncListener that runs the follow-up step after startSync finishes. It
 * broadcasts the synced file count, reads File records from the repository's local Realm and turns
 * them into a list through a second Realm instance. It then installs a SyncStepListener on the
 * worker's SyncRepository and looks up the response SyncSession. When a session exists, it
 * requests the session key and hands the JSON list to SyncRequestUploader on success or to
 * UploadErrorHandler on failure.
 */
package su.valvitro.memorieskeeper.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import app.files.FileRepository;
import app.files.RealmManager;

import io.realm.RealmQuery;
import io.realm.a1_2;
import io.realm.d1_2;
import io.realm.g0_2;

import java.util.ArrayList;
import java.util.List;

import app.api.UploadErrorHandler;
import app.api.SyncRequestUploader;
import app.api.SyncRepository;

import app.ui4.ListenerCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SyncSession;

/*
 * Используется после синхронизации. Если были найдены несинхронизируемые файлы, то
 * пытается оправить их еще раз
 */
public final class NonSyncedFilesCallback implements BackgroundSyncWorker.SyncListener {

    /**
     * All five settings are passed on unchanged to the SyncStepListener built in onSyncFinished.
     */
    public final BackgroundSyncWorker worker;
    public final boolean forceSync;
    public final int taskId;
    public final Context context;
    public final String whoCalls;
    /**
     * Only its size is read, as the text of the first broadcast.
     */
    public final List<File> files;

    public NonSyncedFilesCallback(BackgroundSyncWorker worker, boolean forceSync, int taskId, Context context, String whoCalls, List<? extends File> files) {
        this.worker = worker;
        this.forceSync = forceSync;
        this.taskId = taskId;
        this.context = context;
        this.whoCalls = whoCalls;
        // This is an unchecked cast of the caller's list, not a copy, so changes the caller makes
        // later are seen here.
        this.files = (List<File>) files;
    }

    @Override
    public final void onSyncFinished() {

        // This is the same action string the sync listeners in this package use, and the task
        // extra lets a receiver tell runs apart.
        Intent progressIntent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");

        progressIntent.putExtra("task", taskId);
        progressIntent.putExtra("status", 1003);
        progressIntent.putExtra("code", 2001);
        // The count travels as text: for example, three synced files gives the message "3".
        progressIntent.putExtra("message", String.valueOf(files.size()));

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(progressIntent);

        // Несинхронизированные файлы, отсортированные по дате создания
        FileRepository repository = (FileRepository) worker.authSessionLazy.getValue();
        Log.d(FileRepository.class.getSimpleName(), "getNonSyncedData");
        // This instance is closed in the finally below even if the query throws; requestRealm is
        // not closed there.
        g0_2 localRealm = repository.getRealmManager().openLocalInstance();
        RealmQuery query;
        a1_2 nonSyncedFiles;
        ArrayList list;
        // A separate Realm instance is passed to both response handlers and is closed here only when nothing is sent.
        RealmManager requestRealm = new RealmManager();
        try {
            query = localRealm.h0(File.class);
            query.p();
            d1_2 order = d1_2.ASCENDING;
            query.a.b();
            query.q(new String[]{"createdAt"}, new d1_2[]{order});
            nonSyncedFiles = query.i();
            // requestRealm is opened inside the try but stays open after the finally, because the
            // list is built through its instance.
            requestRealm.openLocalInstance();
            list = requestRealm.getLocalInstance().x(nonSyncedFiles, 2);
        } finally {
            repository.getRealmManager().closeLocalInstance();
        }

        // The listener is set before the lookup, so the check below finds stepListener and its
        // onSyncComplete broadcasts code 2007 for this task before anything is sent.
        SyncStepListener stepListener = new SyncStepListener(taskId, context, whoCalls, worker, forceSync);
        SyncRepository syncRepository = worker.cryptoSyncHelper;
        syncRepository.listener = stepListener;

        FileRepository sessionRepository = syncRepository.getSessionDao();
        // This may be null; in that case no request is made and requestRealm is closed in the else
        // branch.
        SyncSession session = sessionRepository.findSyncSession(SyncSession.TYPE_RESPONSE);

        SyncRepository.SyncListener listener = syncRepository.listener;
        if (listener != null) {
            listener.onSyncComplete();
        }

        // The list is serialized before the branch, so the JSON exists even when no session is
        // found and it goes unused.
        String requestJson = new Gson().toJson(list);
        if (session != null) {
            // The key request is subscribed on the io scheduler and its result is delivered on the
            // Android main thread, so both handlers run there.
            io.reactivex.Single request = syncRepository.network.getSessionKey().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            SyncRequestUploader onSuccess = new SyncRequestUploader(syncRepository, requestJson, session, requestRealm);
            ListenerCallbackDispatcher successDispatcher = new ListenerCallbackDispatcher(6, onSuccess);
            UploadErrorHandler onError = new UploadErrorHandler(requestRealm, syncRepository);
            FilterCallbackDispatcher errorDispatcher = new FilterCallbackDispatcher(7, onError);
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(successDispatcher, errorDispatcher));
        } else {
            requestRealm.closeLocalInstance();
        }

    }
}
