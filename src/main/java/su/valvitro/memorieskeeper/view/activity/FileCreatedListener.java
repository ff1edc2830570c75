/*
 * Runs when FileRepository reports a new file id. It posts a UiTaskRunnable with the editor and
 * that id to the editor's UI thread, then calls the optional callback directly. The callback may
 * run before the UI task when this is called off the main thread.
 */
package su.valvitro.memorieskeeper.view.activity;

import app.editor.ui.UiTaskRunnable;

import app.files2.FileRepository;

import java.util.UUID;

public final class FileCreatedListener implements FileRepository.FileIdCallback {
    public final AEditorNew.FileSavedCallback callback;
    public final AEditorNew editor;

    public FileCreatedListener(AEditorNew editor, AEditorNew.FileSavedCallback callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void onCreated(UUID fileId) {
        AEditorNew editor = this.editor;
        editor.runOnUiThread(new UiTaskRunnable(5, editor, fileId));
        AEditorNew.FileSavedCallback callback = this.callback;
        if (callback != null) callback.onFileSaved();
    }
}
