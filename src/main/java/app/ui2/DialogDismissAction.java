/*
 * DialogHandler whose confirm step only dismisses the dialog it receives.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAction implements DialogHandler {
    @Override
    public final void onConfirm(MaterialDialog dialog) {
        // A null dialog throws here, before dismiss is called.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
