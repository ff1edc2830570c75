/*
 * Closes the AResetPassword activity when the confirm action fires. The dialog itself is only
 * null-checked and is not dismissed here.
 */
package app.ui2;

import su.valvitro.memorieskeeper.view.activity.AResetPassword;

public final class ResetPasswordDismissCallback implements DialogHandler {
    public final AResetPassword activity;

    public ResetPasswordDismissCallback(AResetPassword aResetPassword) {
        this.activity = aResetPassword;
    }

    @Override
    public final void onConfirm(com.afollestad.materialdialogs.MaterialDialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.activity.finish();
    }
}
