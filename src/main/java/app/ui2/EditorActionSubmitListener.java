package app.ui2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

/**
 * The keyboard's search, done or enter key in the users dialog's search field runs the search
 * (AUsersDialog.searchUsers) and is consumed; other actions keep their default handling.
 */
public final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
    public final AUsersDialog dialog;
    public final EditText editText;

    public EditorActionSubmitListener(AUsersDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
            dialog.searchUsers(editText);
            return true;
        }
        return false;
    }
}
