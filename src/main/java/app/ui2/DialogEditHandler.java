/*
 * Callback contract for a Material Dialogs dialog: onConfirm receives the dialog, and
 * onConfirmEdit also receives its EditText.
 */
package app.ui2;

import android.widget.EditText;

public interface DialogEditHandler {
    void onConfirm(com.afollestad.materialdialogs.MaterialDialog dialog);
    void onConfirmEdit(com.afollestad.materialdialogs.MaterialDialog dialog, EditText dialogInput);
}
