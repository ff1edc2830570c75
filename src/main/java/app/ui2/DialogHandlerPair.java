package app.ui2;

/**
 * Two-callback contract: confirm and cancel each receive the dialog.
 */
public interface DialogHandlerPair {
    void onConfirm(g2.d_2 dialog);
    void onCancel(g2.d_2 dialog);
}
