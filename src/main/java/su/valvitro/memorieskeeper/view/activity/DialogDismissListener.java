/*
 * Dialog handler whose confirm action only dismisses the dialog it is given.
 */
package su.valvitro.memorieskeeper.view.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui2.DialogHandler;

public final class DialogDismissListener implements DialogHandler {
    @Override
    public void onConfirm(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
