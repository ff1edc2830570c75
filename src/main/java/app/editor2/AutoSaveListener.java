/*
 * Bridges a FileManager callback to the editor: a successful operation triggers a database save of
 * the editor's current file, and a failure is only logged as a warning.
 */
package app.editor2;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.files.FileManager;

public final class AutoSaveListener implements FileManager.Callback {
    public final EditorViewModel editor;

    public AutoSaveListener(EditorViewModel editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(UUID fileId) {
        // Saves editor.file with no follow-up callback and no sync request, and names
        // EditorViewModel as the caller in the log.
        editor.saveFileInDatabase(null, false, "EditorViewModel");
    }

    @Override
    public void onError(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "throwable");
        Logger.getLogger(AutoSaveListener.class.getName()).log(Level.WARNING, "Auto-save failed", t);
    }
}
