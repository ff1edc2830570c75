package app.ui2;

/**
 * Single-callback contract that receives the dialog on confirm.
 */
public interface DialogHandler {
    void onConfirm(g2.d_2 updateDialog);
}
