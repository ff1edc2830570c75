/*
 * DialogHandler for the ARegistration screen. Confirming finishes the activity instead of
 * dismissing the dialog.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.view.activity.ARegistration;

public final class FinishActivityCallback implements DialogHandler {
    public final ARegistration activity;

    public FinishActivityCallback(ARegistration aRegistration) {
        this.activity = aRegistration;
    }

    @Override
    public final void onConfirm(MaterialDialog actionDialog) {
        // A null dialog throws before the activity is touched.
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        // The dialog is not dismissed directly; only the activity is finished.
        this.activity.finish();
    }
}
