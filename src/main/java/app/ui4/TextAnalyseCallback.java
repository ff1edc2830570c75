/*
 * Listener that, when notified of completion, starts text analysis for the view model's file. It
 * passes the string held in the result ref and true. Cancellation does nothing.
 */
package app.ui4;

import reminders.CompletionNotifier;
import sf.ObjectRef;
import su.valvitro.memorieskeeper.services.TextAnalyseWorker;
import app.editor2.EditorViewModel;

public final class TextAnalyseCallback implements CompletionNotifier.Listener {
    public final EditorViewModel viewModel;
    public final ObjectRef<String> resultRef;

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onFinished() {
        kotlin.Lazy lazy = TextAnalyseWorker.lazyInstance;
        // resultRef.a is read when onFinished runs, not when this callback is built, so any later
        // change to the ref is seen.
        TextAnalyseWorker.TextAnalyseLauncher.analyseText(this.viewModel.file, this.resultRef.a, true);
    }

    public TextAnalyseCallback(EditorViewModel model, ObjectRef<String> ref) {
        this.viewModel = model;
        this.resultRef = ref;
    }

}
