package app.ui2;

import g2.d_2;
import sf.j_2;

public final class DialogDismissAction implements DialogHandler {
    /**
     * Confirming only dismisses the dialog and takes no other action.
     */
    @Override
    public final void onConfirm(d_2 dialog) {
        j_2.f("dialog", dialog);
        dialog.dismiss();
    }
}
