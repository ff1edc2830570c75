/*
 * Runs the confirm step of an activation-code dialog. f ignores its scope and view arguments,
 * builds a fresh instance bound to the same callback, dialog and the continuation it was given,
 * and at once calls n with Unit. n passes that result through ScopeLauncher.throwOnFailure and
 * then hands the dialog to the callback's onConfirm.
 */
package app.ui2;

import payment.network.request.ScopeLauncher;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showActivationCodeDialog$3", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class ActivationCodeDialogAction extends mf.i_2 implements rf.q_2 {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final ActivationCodeCallback helper;

    @Override
    public final Object f(Object scope, Object view, Object continuation) {
        // Each call gets its own instance, so the stored helper and dialog are never changed after
        // construction.
        return new ActivationCodeDialogAction(helper, dialog, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ScopeLauncher.throwOnFailure(result);
        helper.onConfirm(dialog);
        return kotlin.Unit.INSTANCE;
    }

    public ActivationCodeDialogAction(ActivationCodeCallback activationCodeCallback, com.afollestad.materialdialogs.MaterialDialog actionDialog, kf.d_2<? super ActivationCodeDialogAction> continuation) {
        // The 3 passed up matches the three parameters that f takes.
        super(3, (kf.d_2) continuation);
        this.helper = activationCodeCallback;
        this.dialog = actionDialog;
    }
}
