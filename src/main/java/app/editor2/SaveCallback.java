/*
 * Completion handler for saving the editor's current file. Once the repository reports the file
 * created, it forwards an id to the optional caller callback and reschedules the file's smart-note
 * reminders. When a sync was requested and settings do not disable sync, it also queues a one-time
 * background sync labelled with the caller.
 */
package app.editor2;

import android.content.Context;

import java.util.UUID;

import storage.SessionHolder2;
import reminders.SmartNoteNotifier;
import app.files2.FileRepository;
import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;

public final class SaveCallback implements FileRepository.FileIdCallback {
    public final EditorViewModel viewModel;

    public final FileRepository.FileIdCallback callback;
    public final boolean sync;
    public final String caller;

    public SaveCallback(FileRepository.FileIdCallback fileIdCallback, EditorViewModel editorViewModel, boolean z, String str) {
        this.callback = fileIdCallback;
        this.viewModel = editorViewModel;
        this.sync = z;
        this.caller = str;
    }

    @Override
    public final void onCreated(UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "fileId");
        EditorViewModel vm = this.viewModel;
        FileRepository.FileIdCallback fileIdCallback = this.callback;

        if (fileIdCallback != null) {
            // Passes the view model's current file id, not the uuid argument this method receives.
            fileIdCallback.onCreated(vm.file.getId());
        }
        // Without an application context, neither the reminders nor the sync run, even when a sync
        // was requested.
        if (App.appContext != null) {
            new SmartNoteNotifier();
            File file = vm.file;
            Context context = App.appContext;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            SmartNoteNotifier.scheduleFileReminders(file, context);
            if (sync) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "whoCall");
                if (!((SessionHolder2) vm.settings.getValue()).isSyncDisabled()) {
                    BackgroundSyncWorker.Enqueuer.enqueueOneTime(caller, false);
                }
            }
        }
    }
}
