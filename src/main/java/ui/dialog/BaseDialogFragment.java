/*
 * Dialog holder that keeps a ready-made Dialog, a y_2 manager and a tag supplied through the
 * three-argument constructor. R0 hands back the stored dialog and clears e0 when there is none.
 * Showing goes through showDialog, which passes manager and tag to the superclass U0 and fails if
 * no manager is set. s0 calls Q0(false, false) on a showing dialog unless retainDialog is set.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.m_2;
import androidx.fragment.app.y_2;

public class BaseDialogFragment extends m_2 {

    public Dialog dialog;
    public y_2 fragmentManager;
    public String dialogTag;
    public boolean retainDialog;

    public BaseDialogFragment() {
        L0();
    }

    public BaseDialogFragment(androidx.appcompat.app.d_2 dialog, y_2 fragmentManager, String dialogTag) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.dialogTag = dialogTag;
        // Only this constructor sets retainDialog. The no-argument path leaves dialog and
        // fragmentManager null and retainDialog false.
        this.retainDialog = true;
        L0();
    }

    @Override
    public final Dialog R0(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            e0 = false;
        }
        return dialog;
    }

    @Override
    public final void U0(y_2 manager, String tag) {
        // Any direct call throws NullPointerException, so showing must go through showDialog.
        throw null;
    }

    public final void showDialog() {
        y_2 fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            super.U0(fragmentManager, dialogTag);
            return;
        }
        throw new IllegalStateException("Fragment manager cannot be null");
    }

    @Override // androidx.fragment.app.m_2
    public final void s0() {
        // With retainDialog false and the dialog on screen, Q0(false, false) runs before the
        // superclass's s0.
        if (!retainDialog) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                Q0(false, false);
            }
        }
        super.s0();
    }
}
