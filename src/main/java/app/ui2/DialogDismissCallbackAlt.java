package app.ui2;

import g2.d_2;
import sf.j_2;

public final class DialogDismissCallbackAlt implements DialogHandler {
    public DialogDismissCallbackAlt() {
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
