/*
 * Forwards an event to ActivationCodeCallback.onCodeEntered, passing the dialog and text field
 * stored at construction. The event carries a scope, a view and a continuation. Each call to f
 * builds a fresh instance tied to the given continuation, copying the three stored fields into it,
 * and runs n on that instance at once. n makes the callback call and returns Unit.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import mf.i_2;
import rf.q_2;

/* compiled from: DialogHelper.kt */
@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showActivationCodeDialog$2", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class ActivationCodeCoroutine extends i_2 implements q_2 {
    public final ActivationCodeCallback callback;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final EditText codeEditText;

    public ActivationCodeCoroutine(ActivationCodeCallback activationCodeCallback, com.afollestad.materialdialogs.MaterialDialog actionDialog, EditText editText, kf.d_2<? super ActivationCodeCoroutine> continuation) {
        super(3, (kf.d_2) continuation);
        this.callback = activationCodeCallback;
        this.dialog = actionDialog;
        this.codeEditText = editText;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        dg.a0_2 scope = (dg.a0_2) o;
        View view = (View) o1;
        kf.d_2 continuation = (kf.d_2) o2;
        // The new instance gets the same callback, dialog and field, so each event reaches the
        // same targets.
        return new ActivationCodeCoroutine(this.callback, this.dialog, this.codeEditText, continuation).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        // The callback gets the dialog and EditText captured at construction, not the view passed
        // to f.
        this.callback.onCodeEntered(this.dialog, this.codeEditText);
        return Unit.INSTANCE;
    }
}
