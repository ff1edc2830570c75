/*
 * Coroutine body that closes a material dialog it holds. invoke drops the scope and view
 * arguments, creates a new instance for that dialog with the given continuation, and runs it
 * directly. The body rethrows a failed result first, then dismisses the dialog.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoginServerInfoDismisser extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MaterialDialog dialog;

    public LoginServerInfoDismisser(MaterialDialog obj, Continuation<? super LoginServerInfoDismisser> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = obj;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object view, Object continuation) {
        return new LoginServerInfoDismisser(this.dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
