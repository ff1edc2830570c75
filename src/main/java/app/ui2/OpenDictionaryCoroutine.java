/*
 * Kotlin suspend lambda that opens ADictionaries from the captured AEditorNew. invoke casts and
 * ignores the scope and view, makes a new instance tied to the given continuation and runs
 * invokeSuspend immediately with Unit.INSTANCE, so the activity starts within the call. Unlike
 * OpenDictionaryDismissCoroutine, it closes no dialog.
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
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AEditorNew$checkDictionary$dialog$1$1", f = "AEditorNew.kt", l = {}, m = "invokeSuspend")
public final class OpenDictionaryCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final AEditorNew editor;

    public OpenDictionaryCoroutine(AEditorNew editor, Continuation<? super OpenDictionaryCoroutine> continuation) {
        // 3 is the lambda's arity for Function3.
        super(3, (Continuation) continuation);
        this.editor = editor;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        View view1 = (View) view;
        Continuation continuation1 = (Continuation) continuation;
        return new OpenDictionaryCoroutine(editor, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        // The editor is both the Context of the explicit Intent and the activity that starts it.
        this.editor.startActivity(new Intent(this.editor, ADictionaries.class));
        return Unit.INSTANCE;
    }
}
