package app.ui2;

import android.widget.EditText;

import g2.d_2;

/**
 * onCodeEntered gets the EditText itself, not its text, along with the dialog.
 */
public interface ActivationCodeCallback {
    void onCodeEntered(d_2 actionDialog, EditText editText);

    void onConfirm(d_2 actionDialog);
}
