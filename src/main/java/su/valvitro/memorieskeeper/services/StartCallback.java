/*
 * Continuation for Launcher.start on private files. After FileManager finishes the copy, onSuccess
 * starts TextAnalyseService as a foreground service with the same file id and text extras that the
 * direct path sets. onError only prints the stack trace, so a failed copy never starts the
 * service.
 */
package su.valvitro.memorieskeeper.services;

import android.content.Context;
import android.content.Intent;

import app.files.FileManager;

import java.util.UUID;

import su.valvitro.memorieskeeper.model.File;

public final class StartCallback implements FileManager.Callback {

    public final Context context;
    public final String currentText;
    public final File file;

    public StartCallback(Context context, String currentText, File file) {
        this.context = context;
        this.currentText = currentText;
        this.file = file;
    }

    @Override
    public void onSuccess(UUID syncSessionId) {
        Intent intent = new Intent(context, TextAnalyseService.class);
        intent.putExtra("current_text_key", currentText);
        // onStartCommand parses this back with UUID.fromString.
        intent.putExtra("file_id_key", file.getId().toString());
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
