/*
 * Runs once the editor's file is saved: it puts the file's id as a string "id" extra into the
 * prepared intent and starts it from the editor for a result.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.Intent;

import su.valvitro.memorieskeeper.model.File;

public final class EditorLaunchCallback implements AEditorNew.FileSavedCallback {
    public final File file;
    public final Intent intent;
    public final AEditorNew editor;

    public EditorLaunchCallback(Intent intent, File file, AEditorNew editor) {
        this.intent = intent;
        this.file = file;
        this.editor = editor;
    }

    @Override
    public void onFileSaved() {
        intent.putExtra("id", file.getId().toString());
        // The result comes back to the editor's onActivityResult with request code 100.
        editor.startActivityForResult(intent, 100);
    }
}
