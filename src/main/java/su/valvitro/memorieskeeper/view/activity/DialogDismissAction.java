package su.valvitro.memorieskeeper.view.activity;

import dialog.ActionDialog;

import app.ui2.DialogHandler;

public final class DialogDismissAction implements DialogHandler {
    @Override
    public void onConfirm(ActionDialog dialog) {
        dialog.dismiss();
    }
}
