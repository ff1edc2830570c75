package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import sf.j_2;

public final class DialogDismissAction implements DialogHandler {
    /**
     * Confirming only dismisses the dialog and takes no other action.
     */
    @Override
    public final void onConfirm(MaterialDialog dialog) {
        j_2.f("dialog", dialog);
        dialog.dismiss();
    }
}
