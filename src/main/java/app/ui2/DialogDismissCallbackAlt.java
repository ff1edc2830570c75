package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import sf.j_2;

public final class DialogDismissCallbackAlt implements DialogHandler {
    public DialogDismissCallbackAlt() {
    }

    /**
     * Confirming just dismisses the dialog and does nothing else.
     */
    @Override
    public final void onConfirm(MaterialDialog actionDialog) {
        j_2.f("dialog", actionDialog);
        actionDialog.dismiss();
    }
}
