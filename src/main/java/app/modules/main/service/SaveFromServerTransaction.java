/*
 * A Realm write body that SyncService2 fills with a server file list: execute writes the files
 * through the given realm, broadcasts the result for the task, schedules reminders and calls the
 * listener, all before Realm commits on return.
 */
package app.modules.main.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import app.files.FileManager;
import io.realm.Realm;
import reminders.SmartNoteNotifier;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.services.SyncService2;

/**
 * SyncService2's counterpart of app.sync.SyncCompleteCallback: stores the files the server sent,
 * reports status 1003/2005, reschedules the files' reminders, then tells the listener.
 */
public final class SaveFromServerTransaction implements Realm.Transaction {

    public final List<File> files;
    public final int task;
    public final SyncService2 context;
    public final SyncService2.SyncFinishedListener listener;

    @SuppressWarnings("unchecked")
    public SaveFromServerTransaction(List files, int task, SyncService2 context, SyncService2.SyncFinishedListener listener) {
        // Unchecked cast: a non-File element only fails when execute iterates the list.
        this.files = (List<File>) files;
        this.task = task;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void execute(Realm realm) {
        FileManager.saveIncomingFiles(files, realm);
        // Receivers filter on this action and read the task, status and code extras.
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1003);
        intent.putExtra("code", 2005);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // An empty list schedules nothing but still broadcasts and notifies.
        for (File file : files) {
            SmartNoteNotifier.scheduleFileReminders(file, context);
        }
        listener.onFinished();
    }
}
