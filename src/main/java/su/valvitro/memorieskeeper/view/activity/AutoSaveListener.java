/*
 * Links a DebounceTimer to the editor: when the timer fires, onFire asks the AEditorNew for its
 * HTML with a SaveDoneCallback, passing whether the view model still has pending saves; a cancel
 * does nothing.
 */
package su.valvitro.memorieskeeper.view.activity;

import util.DebounceTimer;

public final class AutoSaveListener implements DebounceTimer.Callback {
    public final AEditorNew editor;

    public AutoSaveListener(AEditorNew editor) {
        this.editor = editor;
    }

    @Override
    public void onFire() {
        System.out.println("timeToCallSave: callAction");
        AEditorNew editor = this.editor;
        editor.requestHtml(new SaveDoneCallback(editor), false, editor.viewModel.hasPendingSaves(), "onEditorChanged");
    }

    @Override
    public void onCancel() {
    }
}
