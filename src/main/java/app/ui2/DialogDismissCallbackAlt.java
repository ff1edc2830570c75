/*
 * DialogHandler that holds no state and, on confirm, just dismisses the given dialog.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCallbackAlt implements DialogHandler {
    public DialogDismissCallbackAlt() {
    }

    @Override
    public final void onConfirm(MaterialDialog actionDialog) {
        // A null argument throws with the parameter name "dialog" before anything is dismissed.
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        actionDialog.dismiss();
    }
}
