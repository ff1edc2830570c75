package app.modules.main.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.List;

import app.api.ApiClient;
import app.api.SyncRepository;
import app.api.SyncRequestUploader;
import app.api.UploadErrorHandler;
import app.files.FileRepository;
import app.files.RealmManager;
import billing.AuthHeaders;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.services.SyncService2;
import su.valvitro.memorieskeeper.services.SyncTimeCallback;

/**
 * SyncService2's sync listener: reports each step as a 1003 broadcast with the same codes as the
 * worker's SyncProgressListener (2006 load, 2008 upload, 2009 encryption, 2007 complete). As the
 * worker's run does, it stores the files the server sent (2001 with their number), then uploads
 * the store's files, stores the server's answer, takes the server time as the last sync time,
 * removes the wiped-out files, and then reports 1002 and stops the service. A failure is reported as
 * 1004/2002 and goes to refreshTokenAndRetry, which retries after a 401 and stops otherwise.
 */
public final class SyncResultListener implements SyncRepository.SyncListener {

    public final SyncService2 service;
    public final boolean hardRefresh;
    public final int task;
    public final SyncService2 context;

    public SyncResultListener(SyncService2 service, boolean hardRefresh, int task, SyncService2 context) {
        this.service = service;
        this.hardRefresh = hardRefresh;
        this.task = task;
        this.context = context;
    }

    @Override
    public void onLoadStarted() {
        progress(2006);
    }

    @Override
    public void onUploadStarted() {
        progress(2008);
    }

    @Override
    public void onEncryptStarted() {
        progress(2009);
    }

    @Override
    public void onSyncComplete() {
        progress(2007);
    }

    @Override
    public void onFilesLoaded(List<? extends File> files) {
        service.saveFromServer(files, task, context, this::onNothingToSync);
    }

    @Override
    public void onFilesSynced(List<? extends File> files) {
        service.saveFromServer(files, task, context, () -> upload(files.size()));
    }

    /** Takes the server time as the last sync time, removes the wiped-out files, then finishes. */
    @Override
    public void onNothingToSync() {
        ApiClient client = service.webAuthClient;
        String authorization = client.getSession().getAccessToken() != null
                ? AuthHeaders.buildAuthHeader(client, new StringBuilder("Bearer ")) : "";
        client.getApi().getServerTime(authorization).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ConsumerSingleObserver<>(time -> {
                    new SyncTimeCallback(service.syncManager.fileDao).invoke(time);
                    finish();
                }, this::onError));
    }

    /** Sends the store's files, oldest first, encrypted with a new session key. */
    private void upload(int downloaded) {
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1003);
        intent.putExtra("code", 2001);
        intent.putExtra("message", String.valueOf(downloaded));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        SyncRepository syncRepository = service.syncManager;
        RealmManager requestRealm = new RealmManager();
        Realm realm = requestRealm.openLocalInstance();
        List<File> files = realm.copyFromRealm(realm.where(File.class).sort(new String[]{"createdAt"}, new Sort[]{Sort.ASCENDING}).findAll(), 2);
        SyncSession session = ((FileRepository) service.syncSessionRepositoryLazy.getValue()).findSyncSession(SyncSession.TYPE_RESPONSE);
        onSyncComplete();
        if (session != null) {
            SyncRequestUploader onSuccess = new SyncRequestUploader(syncRepository, new Gson().toJson(files), session, requestRealm);
            UploadErrorHandler onError = new UploadErrorHandler(requestRealm, syncRepository);
            syncRepository.network.getSessionKey().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new ConsumerSingleObserver<>(onSuccess::invoke, onError::invoke));
        } else {
            realm.close();
        }
    }

    @Override
    public void onError(Throwable error) {
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1004);
        intent.putExtra("code", 2002);
        intent.putExtra("message", String.valueOf(error.getMessage()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        service.refreshTokenAndRetry(error.getMessage(), task, hardRefresh, context);
    }

    private void progress(int code) {
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1003);
        intent.putExtra("code", code);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void finish() {
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1002);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        context.stopService(new Intent(context, SyncService2.class));
    }
}
