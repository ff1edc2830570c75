/*
 * Coroutine click body for the editor screen that switches AEditorNew into edit mode with
 * setEditMode(true, true); each invoke builds a fresh instance bound to the same editor and runs
 * its body at once.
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

/**
 * The empty l array records no suspension points, so invokeSuspend finishes in one pass and never
 * returns a suspended marker.
 */
@DebugMetadata(f = "AEditorNew.kt", l = {}, m = "invokeSuspend", c = "su.valvitro.memorieskeeper.view.activity.AEditorNew$initControllerButtons$1")
public final class EditorNewControllerButtonsOne extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final AEditorNew this$0;

    public EditorNewControllerButtonsOne(AEditorNew editor, Continuation<? super EditorNewControllerButtonsOne> $completion) {
        super(3, (Continuation) $completion);
        this.this$0 = editor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        // The scope and view arguments are not used; only the continuation is carried into the new
        // instance.
        return new EditorNewControllerButtonsOne(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        this.this$0.setEditMode(true, true);
        return Unit.INSTANCE;
    }
}
