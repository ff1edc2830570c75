/*
 * Kotlin suspend lambda of three arguments whose body calls dismiss on the captured dialog. invoke
 * ignores the scope and view, builds a new instance bound to the given continuation and runs
 * invokeSuspend straight away with Unit, so the dismiss happens inside the call.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AEditorNew$checkDictionary$dialog$1$2", f = "AEditorNew.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine2 extends SuspendLambda implements Function3 {

    public final g2.d_2 dialog;

    public DismissDialogCoroutine2(g2.d_2 dialog, Continuation<? super DismissDialogCoroutine2> continuation) {
        // 3 is the lambda's arity, matching the three arguments of Function3.invoke.
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        View view = (View) o1;
        Continuation continuation = (Continuation) o2;
        return new DismissDialogCoroutine2(dialog, continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        dialog.dismiss();
        return Unit.a;
    }
}
