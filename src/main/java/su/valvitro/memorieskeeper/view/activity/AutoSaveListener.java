package su.valvitro.memorieskeeper.view.activity;

import timer.SaveTimer;

public final class AutoSaveListener implements SaveTimer.TimeListener {
    public final AEditorNew editor;

    public AutoSaveListener(AEditorNew editor) {
        this.editor = editor;
    }

    @Override
    public void onTimeToCallSave() {
        System.out.println("timeToCallSave: callAction");
        AEditorNew editor = this.editor;
        editor.requestHtml(new SaveDoneCallback(editor), false, editor.viewModel.isReady(), "onEditorChanged");
    }

    @Override
    public void onCancel() {
    }
}
