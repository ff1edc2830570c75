/*
 * Implements g0_2.a_2: e saves the stored file list through FileManager with the g0_2 passed in,
 * sends a local broadcast with the task, status 1003 and code 2005, schedules reminders for every
 * file and then calls onSyncFinished. The order is fixed, so the broadcast always follows the save
 * and the finish call comes last.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.files.FileManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.g0_2;

import java.util.Iterator;
import java.util.List;

import reminders.SmartNoteNotifier;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;

import kotlin.jvm.internal.Intrinsics;

public final class SyncCompleteCallback implements g0_2.a_2 {
    public final List files;
    public final int task;
    public final Context context;
    public final BackgroundSyncWorker.SyncListener listener;

    public SyncCompleteCallback(List list, int i, Context context, BackgroundSyncWorker.SyncListener saveFromServerListener) {
        this.files = list;
        this.task = i;
        this.context = context;
        this.listener = saveFromServerListener;
    }

    @Override
    public final void e(g0_2 realm) {
        List files = this.files;

        // A null list, context, listener or g0_2 fails these checks before anything is saved.
        Intrinsics.checkNotNullParameter(files, "$result");
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "$context");
        BackgroundSyncWorker.SyncListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$saveFromServerListener");
        Intrinsics.checkNotNullParameter(realm, "r");
        new FileManager();
        FileManager.saveIncomingFiles(files, realm);
        // In SyncStatusReceiver, task 0 with status 1003 and code 2005 leads to onAuthenticated,
        // and task 1 to onTaskMessage.
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1003);
        intent.putExtra("code", 2005);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);

        // The loop exits only through the return, so onSyncFinished runs after every file is
        // scheduled, right away for an empty list, and never if saving or scheduling throws.
        Iterator it = files.iterator();
        while (true) {
            if (!it.hasNext()) {
                listener.onSyncFinished();
                return;
            }
            File file = (File) it.next();
            new SmartNoteNotifier();
            SmartNoteNotifier.scheduleFileReminders(file, ctx);
        }
    }
}
