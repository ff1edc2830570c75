/*
 * Kotlin suspend lambda of three arguments that closes a captured MaterialDialog when run. Each
 * invoke makes a fresh instance tied to the passed continuation and calls invokeSuspend at once
 * with Unit.INSTANCE. The scope and view arguments are cast but otherwise ignored, so a non-null
 * argument of the wrong type fails with ClassCastException.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog$initView$2", f = "ASocialLinkSettingsDialog.kt", l = {}, m = "invokeSuspend")
public final class DismissSocialDialogCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {


    // Dialog closed by every run; the same instance is handed to each copy that invoke creates.
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public DismissSocialDialogCoroutine(com.afollestad.materialdialogs.MaterialDialog dialog, Continuation<? super DismissSocialDialogCoroutine> continuation) {
        // Arity 3 tells SuspendLambda how many arguments invoke takes.
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        View view1 = (View) view;
        Continuation continuation1 = (Continuation) continuation;
        return new DismissSocialDialogCoroutine(dialog, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // dismiss is the sole effect, and the result is Unit.INSTANCE.
        fd.h_2.y(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
