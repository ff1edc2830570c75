/*
 * Single-method callback receiving the MaterialDialog passed to onConfirm.
 */
package app.ui2;

public interface DialogHandler {
    void onConfirm(com.afollestad.materialdialogs.MaterialDialog updateDialog);
}
