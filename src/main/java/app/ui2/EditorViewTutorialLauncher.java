/*
 * Coroutine body that opens the smart-note tutorial screen from the editor view activity. invoke
 * discards the scope and view arguments, creates a new instance holding the same activity and the
 * supplied continuation, and runs its body right away with Unit. That body rethrows any failure
 * result, then starts the tutorial activity with the editor as context.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import su.valvitro.memorieskeeper.view.activity.AEditorView;
import su.valvitro.memorieskeeper.view.activity.ASmartNoteTutorial;

public final class EditorViewTutorialLauncher extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AEditorView editor;

    public EditorViewTutorialLauncher(AEditorView obj, Continuation<? super EditorViewTutorialLauncher> continuation) {
        super(3, (Continuation) continuation);
        this.editor = obj;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object view, Object continuation) {
        return new EditorViewTutorialLauncher(this.editor, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.editor;
        context.startActivity(new Intent(context, (Class<?>) ASmartNoteTutorial.class));
        return Unit.INSTANCE;
    }
}
