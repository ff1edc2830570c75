/*
 * Coroutine click body for the viewing screen that switches AEditorView into search mode; invoke
 * creates a new instance per call and runs its body immediately with Unit.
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
import su.valvitro.memorieskeeper.view.activity.AEditorView;

/**
 * The empty l array means no suspension points, so the body runs to completion within the single
 * invokeSuspend call.
 */
@DebugMetadata(f = "AEditorView.kt", l = {}, m = "invokeSuspend", c = "su.valvitro.memorieskeeper.view.activity.AEditorView$initControllerButtons$1")
public final class EditorViewControllerButtonsOne extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final AEditorView this$0;

    public EditorViewControllerButtonsOne(AEditorView view, Continuation<? super EditorViewControllerButtonsOne> $completion) {
        super(3, (Continuation) $completion);
        this.this$0 = view;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        return new EditorViewControllerButtonsOne(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        // The first argument is passed as a boxed Boolean, so the setter takes an object rather
        // than a primitive; TRUE is given here along with true for the second flag.
        this.this$0.setSearchMode(Boolean.TRUE, true);
        return Unit.INSTANCE;
    }
}
