/*
 * Holds the ABackup screen and a chosen File for a two-button dialog. Cancel only dismisses the
 * dialog. Confirm builds the service intent, records it on the activity, starts the service and
 * then dismisses.
 */
package app.ui2;

import android.content.Intent;

import java.io.File;

import com.afollestad.materialdialogs.MaterialDialog;
import su.valvitro.memorieskeeper.services.ExIService;
import su.valvitro.memorieskeeper.view.activity.ABackup;

/** Starts the backup service task 1 for the chosen file when confirmed. */
public final class ExportBackupAction implements DialogHandlerPair {
    public final ABackup backup;
    public final File file;

    public ExportBackupAction(ABackup aBackup, File file) {
        this.backup = aBackup;
        this.file = file;
    }

    @Override
    public final void onCancel(MaterialDialog actionDialog) {
        actionDialog.dismiss();
    }

    @Override
    public final void onConfirm(MaterialDialog actionDialog) {
        // The path is read when the user confirms, not when the action is built.
        String path = this.file.getPath();
        ABackup aBackup = this.backup;
        Intent intent = new Intent(aBackup.context, ExIService.class);
        // The extras "path" and "task" carry the file path and task number 1 to ExIService.
        intent.putExtra("path", path);
        intent.putExtra("task", 1);
        // The intent is stored on the activity before the service starts, so the screen holds the
        // request it launched.
        aBackup.serviceIntent = intent;
        aBackup.startService(intent);
        actionDialog.dismiss();
    }
}
