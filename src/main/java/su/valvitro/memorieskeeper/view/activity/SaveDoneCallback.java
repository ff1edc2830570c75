/*
 * After a save completes, posts an EditorRunnable with mode 3 to the editor's UI thread.
 */
package su.valvitro.memorieskeeper.view.activity;

import app.ui2.EditorRunnable;

public final class SaveDoneCallback implements AEditorNew.FileSavedCallback {
    public final AEditorNew editor;

    public SaveDoneCallback(AEditorNew editor) {
        this.editor = editor;
    }

    @Override
    public void onFileSaved() {
        AEditorNew editor = this.editor;
        editor.runOnUiThread(new EditorRunnable(editor, 3));
    }
}
