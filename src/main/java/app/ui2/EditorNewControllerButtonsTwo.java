/*
 * Coroutine click body for the editor screen that asks AEditorNew to open the next item; invoke
 * builds a fresh instance per call and runs invokeSuspend with Unit straight away.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import payment.network.request.ScopeLauncher;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

@DebugMetadata(f = "AEditorNew.kt", l = {}, m = "invokeSuspend", c = "su.valvitro.memorieskeeper.view.activity.AEditorNew$initControllerButtons$2")
public final class EditorNewControllerButtonsTwo extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final AEditorNew this$0;

    public EditorNewControllerButtonsTwo(AEditorNew editor, Continuation<? super EditorNewControllerButtonsTwo> $completion) {
        super(3, (Continuation) $completion);
        this.this$0 = editor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        // Each click gets its own instance, so nothing from an earlier run is reused; the scope
        // and view arguments are ignored.
        return new EditorNewControllerButtonsTwo(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        AEditorNew editor = this.this$0;
        // The item argument is null and the index -1, and the third argument is read from the view
        // model at click time, so it reflects the pending-save state at that moment.
        editor.openNextItem(null, -1, editor.viewModel.hasPendingSaves());
        return Unit.INSTANCE;
    }
}
