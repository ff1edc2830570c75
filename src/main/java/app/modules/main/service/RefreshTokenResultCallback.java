package app.modules.main.service;

import android.content.Intent;

import androidx.work.ListenableWorker;

import events.ResultConsumer;
import su.valvitro.memorieskeeper.services.SyncService2;

/**
 * Waits for the "refresh_token" work result after a 401: on success the sync runs again with the
 * same task and hard-refresh flag, otherwise the service stops.
 */
public final class RefreshTokenResultCallback implements ResultConsumer {

    public final SyncService2 service;
    public final int task;
    public final boolean hardRefresh;
    public final SyncService2 context;

    public RefreshTokenResultCallback(SyncService2 service, int task, boolean hardRefresh, SyncService2 context) {
        this.service = service;
        this.task = task;
        this.hardRefresh = hardRefresh;
        this.context = context;
    }

    @Override
    public void accept(Object result) {
        if (result instanceof ListenableWorker.Result.Success) {
            service.startSync(task, hardRefresh, context);
        } else {
            context.stopService(new Intent(context, SyncService2.class));
        }
    }
}
