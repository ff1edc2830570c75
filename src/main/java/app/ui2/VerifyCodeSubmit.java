package app.ui2;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click body of the verify dialog's submit button (AppUtils.showVerifyDialog): hands the dialog
 * and the code field to the handler's onConfirmEdit, which reads and checks the code. Each click
 * runs a fresh instance; the body does not suspend.
 */
public final class VerifyCodeSubmit extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DialogEditHandler handler;
    public final MaterialDialog dialog;
    public final EditText codeEditText;

    public VerifyCodeSubmit(DialogEditHandler handler, MaterialDialog dialog, EditText codeEditText, Continuation<? super VerifyCodeSubmit> continuation) {
        super(3, (Continuation) continuation);
        this.handler = handler;
        this.dialog = dialog;
        this.codeEditText = codeEditText;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        return new VerifyCodeSubmit(handler, dialog, codeEditText, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        handler.onConfirmEdit(dialog, codeEditText);
        return Unit.INSTANCE;
    }
}
