/*
 * Confirm handler that only dismisses the dialog it is given, after rejecting null.
 */
package app.ui2;

public final class DialogDismisser implements DialogHandler {
    @Override
    public final void onConfirm(com.afollestad.materialdialogs.MaterialDialog actionDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        actionDialog.dismiss();
    }
}
