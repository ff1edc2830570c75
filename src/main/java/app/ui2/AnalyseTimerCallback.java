/*
 * Fires a text analysis when a timer goes off. The editor and text are captured at construction,
 * and on firing the text is sent for analysis against the editor's current file; cancellation does
 * nothing.
 */
package app.ui2;

import su.valvitro.memorieskeeper.services.TextAnalyseWorker;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import reminders.ReminderTimer;

public final class AnalyseTimerCallback implements ReminderTimer.Callback {
    public final AEditorNew editor;
    public final String text;

    public AnalyseTimerCallback(AEditorNew aEditorNew, String str) {
        this.editor = aEditorNew;
        this.text = str;
    }

    @Override
    public final void onTimerFired() {
        System.out.println((Object) "timerAnalyzer: callAction");
        AEditorNew activity = editor;
        // Skips the analysis if the editor was destroyed before the timer fired.
        if (!activity.isDestroyed()) {
            kotlin.Lazy lazy = TextAnalyseWorker.uploaderLazy;
            // The file is read from the view model at firing time, not when the callback was
            // built.
            TextAnalyseWorker.TextAnalyseLauncher.analyseText(activity.viewModel.file, text, true);
        }
    }

    @Override
    public final void onTimerCancelled() {
    }
}
