package app.ui2;

import g2.d_2;
import sf.j_2;

public final class DialogDismissCallback implements DialogHandler {
    public DialogDismissCallback() {
    }

    /**
     * Confirming just dismisses the dialog and does nothing else.
     */
    @Override
    public final void onConfirm(d_2 actionDialog) {
        j_2.f("dialog", actionDialog);
        actionDialog.dismiss();
    }
}
