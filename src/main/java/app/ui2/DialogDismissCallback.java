package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import sf.j_2;

public final class DialogDismissCallback implements DialogHandler {
    public DialogDismissCallback() {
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
