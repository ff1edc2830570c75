/*
 * Kotlin suspend lambda that starts ADictionaries from the captured AEditorView and then dismisses
 * the captured MaterialDialog. Each invoke builds a fresh instance bound to the passed
 * continuation and runs the body at once with Unit.INSTANCE; scope and view are only cast.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import su.valvitro.memorieskeeper.view.activity.ADictionaries;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AEditorView$checkDictionary$dialog$1$1", f = "AEditorView.kt", l = {}, m = "invokeSuspend")
public final class OpenDictionaryDismissCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Context for the Intent and the activity that starts ADictionaries.
    public final AEditorView editor;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public OpenDictionaryDismissCoroutine(AEditorView editor, com.afollestad.materialdialogs.MaterialDialog dialog, Continuation<? super OpenDictionaryDismissCoroutine> continuation) {
        // Arity 3, matching Function3's three arguments.
        super(3, (Continuation) continuation);
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        View view = (View) o1;
        Continuation continuation = (Continuation) o2;
        return new OpenDictionaryDismissCoroutine(editor, dialog, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        this.editor.startActivity(new Intent(this.editor, ADictionaries.class));
        // Dismiss follows startActivity, so if the start throws, for example when the activity is
        // not declared, the dialog stays open.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

}
