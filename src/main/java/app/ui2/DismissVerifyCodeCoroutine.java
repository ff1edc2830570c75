package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click body of the verify dialog's resend button (AppUtils.showVerifyDialog): hands the dialog to
 * the handler's onConfirm, which asks for a new code. Each click runs a fresh instance; the body
 * does not suspend.
 */
public final class DismissVerifyCodeCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DialogEditHandler handler;
    public final MaterialDialog dialog;

    public DismissVerifyCodeCoroutine(DialogEditHandler handler, MaterialDialog dialog, Continuation<? super DismissVerifyCodeCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        return new DismissVerifyCodeCoroutine(handler, dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        handler.onConfirm(dialog);
        return Unit.INSTANCE;
    }
}
