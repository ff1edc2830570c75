/*
 * Declares two hooks: one receives the dialog with its text field, the other receives only the
 * dialog.
 */
package app.ui2;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ActivationCodeCallback {
    void onCodeEntered(MaterialDialog actionDialog, EditText editText);

    void onConfirm(MaterialDialog actionDialog);
}
