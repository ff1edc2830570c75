/*
 * Callback pair receiving a MaterialDialog in onConfirm or onCancel.
 */
package app.ui2;

public interface DialogHandlerPair {
    void onConfirm(com.afollestad.materialdialogs.MaterialDialog dialog);
    void onCancel(com.afollestad.materialdialogs.MaterialDialog dialog);
}
