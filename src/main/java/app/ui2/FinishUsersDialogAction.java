/*
 * Closes the AUsersDialog activity when invoked with a MaterialDialog. The dialog is only
 * null-checked, and the result is Unit.
 */
package app.ui2;

import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

public final class FinishUsersDialogAction extends sf.k_2 implements rf.l_2 {
    public final AUsersDialog dialog;

    public FinishUsersDialogAction(AUsersDialog aUsersDialog) {
        super(1);
        this.dialog = aUsersDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, and the activity stays open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        this.dialog.finish();
        return kotlin.Unit.INSTANCE;
    }
}
