/*
 * DialogHandler that dismisses the given dialog on confirm and holds no state.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCallback implements DialogHandler {
    public DialogDismissCallback() {
    }

    @Override
    public final void onConfirm(MaterialDialog actionDialog) {
        // The failure message names the parameter "dialog", even though the Java parameter has a
        // different name.
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        actionDialog.dismiss();
    }
}
