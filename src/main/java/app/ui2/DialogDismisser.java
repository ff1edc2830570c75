package app.ui2;

/**
 * A confirm handler that does nothing but close the dialog it is given.
 */
public final class DialogDismisser implements DialogHandler {
    @Override
    public final void onConfirm(g2.d_2 actionDialog) {
        sf.j_2.f("dialog", actionDialog);
        actionDialog.dismiss();
    }
}
