/*
 * Dismisses an error dialog. f builds a new instance with the same dialog and the given
 * continuation, ignoring scope and view, and runs n with Unit, which checks the result through
 * ScopeLauncher.throwOnFailure and then dismisses the dialog.
 */
package app.ui2;

import payment.network.request.ScopeLauncher;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showErrorDialog$1$2", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogDismiss extends mf.i_2 implements rf.q_2 {
    public final g2.d_2 dialog;

    @Override
    public final Object f(Object scope, Object view, Object continuation) {
        return new ErrorDialogDismiss(dialog, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ScopeLauncher.throwOnFailure(result);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public ErrorDialogDismiss(g2.d_2 actionDialog, kf.d_2<? super ErrorDialogDismiss> continuation) {
        // The 3 matches the three parameters of f.
        super(3, (kf.d_2) continuation);
        this.dialog = actionDialog;
    }
}
