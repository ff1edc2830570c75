/*
 * Answers a backup confirmation dialog. On confirm, it starts ExIService with the path of the
 * first file in the owning task's outer activity and task 1, keeps that intent in serviceIntent
 * and dismisses the dialog. On cancel it only dismisses the dialog.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import su.valvitro.memorieskeeper.services.ExIService;

import app.ui2.DialogHandlerPair;

public final class BackupConfirmListener implements DialogHandlerPair {
    public final ABackup.BackupTask owner;

    @Override
    public void onConfirm(MaterialDialog dialog) {
        // Requires owner.outer.files to hold at least one File; on an empty list, get(0) throws
        // IndexOutOfBoundsException.
        String path = ((File) owner.outer.files.get(0)).getPath();
        owner.outer.serviceIntent = new Intent(owner.outer.activity, ExIService.class)
                .putExtra("path", path)
                .putExtra("task", 1);
        owner.outer.startService(owner.outer.serviceIntent);
        dialog.dismiss();
    }

    public BackupConfirmListener(ABackup.BackupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
