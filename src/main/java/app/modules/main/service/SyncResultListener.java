package app.modules.main.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import app.api.SyncRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.services.SyncService2;

/**
 * SyncService2's sync listener: reports each step as a 1003 broadcast with the same codes as the
 * worker's SyncProgressListener (2006 load, 2008 upload, 2009 encryption, 2007 complete), stores
 * the files the server sent and then reports 1002 and stops the service. A failure is reported as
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
    }

    @Override
    public void onFilesSynced(List<? extends File> files) {
        service.saveFromServer(files, task, context, this::finish);
    }

    @Override
    public void onNothingToSync() {
        finish();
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
