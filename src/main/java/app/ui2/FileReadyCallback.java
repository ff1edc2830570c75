/*
 * Listener attached to AEditorView. onReset does nothing. refreshFilePage looks up the
 * EditorFragment for the current file in the pager adapter's fragments by file id, then passes it
 * to a runnable posted through runOnUiThread. With no current file the call does nothing, and with
 * no pager adapter it throws.
 */
package app.ui2;

import app.fragments.EditorFragment;
import app.ui4.SlidePagerAdapter;
import reminders.FileReadyListener;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class FileReadyCallback implements FileReadyListener {
    public final AEditorView editorView;

    public FileReadyCallback(AEditorView aEditorView) {
        this.editorView = aEditorView;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void refreshFilePage() {
        int i = AEditorView.INITIAL_VALUE;
        AEditorView aEditorView = this.editorView;
        File currentFile = aEditorView.getCurrentFile();
        // With no current file, refreshFilePage returns without touching the pager.
        if (currentFile != null) {
            SlidePagerAdapter slidePagerAdapter = aEditorView.pagerAdapter;
            if (slidePagerAdapter != null) {
                // The fragment is looked up by the file's id. If get returns null, the cast still
                // passes and the runnable receives null.
                EditorFragment fragment = (EditorFragment) slidePagerAdapter.fragments.get(currentFile.getId());
                // runOnUiThread runs the runnable at once when called on the UI thread, and
                // otherwise posts it to that thread.
                aEditorView.runOnUiThread(new c1.p_2(5, fragment));
            } else {
                // With no pagerAdapter, this path always ends in an exception from Intrinsics.throwUninitializedPropertyAccessException or from
                // throw null.
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
        }
    }
}
