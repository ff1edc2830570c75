package app.ui2;

import android.widget.EditText;

/**
 * Confirm callbacks, one of which also receives the dialog's EditText input.
 */
public interface DialogEditHandler {
    void onConfirm(g2.d_2 dialog);
    void onConfirmEdit(g2.d_2 dialog, EditText dialogInput);
}
