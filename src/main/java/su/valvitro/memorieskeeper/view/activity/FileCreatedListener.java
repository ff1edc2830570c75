package su.valvitro.memorieskeeper.view.activity;

import dispatch.DispatchRunnable;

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
        editor.runOnUiThread(new DispatchRunnable(5, editor));
        AEditorNew.FileSavedCallback callback = this.callback;
        if (callback != null) callback.onSaved();
    }
}
