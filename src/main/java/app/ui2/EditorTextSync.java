/*
 * Reacts to new editor text by writing it into the view model's file when it differs from the
 * stored text. The write also stamps a fresh update time on the file. It then replaces the
 * screen's save timer with a new DebounceTimer that runs AutoSaveListener after shortDelay. Each
 * change cancels any stored timer before the new one starts.
 */
package app.ui2;

import app.editor2.EditorViewModel;
import util.DebounceTimer;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.view.activity.AutoSaveListener;

/** Copies changed editor text into the file and restarts the delayed auto-save. */
public final class EditorTextSync extends sf.k_2 implements rf.l_2 {
    public final AEditorNew editor;
    /**
     * Id the editor was opened for; trackEdit is called only while the view model's file id, as a
     * string, equals this value.
     */
    public final String itemId;

    public EditorTextSync(AEditorNew aEditorNew, String str) {
        super(1);
        this.editor = aEditorNew;
        this.itemId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null text skips all work and the method still returns Unit.
        if (str != null) {
            AEditorNew aEditorNew = this.editor;
            // Equal text means nothing changed, so no write, no tracking and no save timer happen.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(str, aEditorNew.viewModel.file.getText())) {
                EditorViewModel editorViewModel = aEditorNew.viewModel;
                // A mismatched id still writes the text and schedules a save; it only skips
                // trackEdit.
                if (kotlin.jvm.internal.Intrinsics.areEqual(editorViewModel.file.getId().toString(), this.itemId)) {
                    editorViewModel.trackEdit("onEditorChanged", editorViewModel.file.getId());
                }
                editorViewModel.file.setText(str);
                editorViewModel.file.setUpdatedAt(System.currentTimeMillis());
                AutoSaveListener autoSaveListener = new AutoSaveListener(aEditorNew);
                DebounceTimer saveTimer = aEditorNew.saveTimer;
                // Skips the cancel when no timer is stored yet.
                if (saveTimer != null) {
                    saveTimer.cancel();
                }
                aEditorNew.saveTimer = new DebounceTimer(aEditorNew.shortDelay, autoSaveListener);
                aEditorNew.saveTimer.start();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
