/*
 * Text watcher that copies the edited text into the name of AFolderEditNew's current file after
 * every change.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

public final class FolderNameWatcher implements TextWatcher {
    public final AFolderEditNew activity;

    public FolderNameWatcher(AFolderEditNew aFolderEditNew) {
        this.activity = aFolderEditNew;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null", so the name is never set to
        // null here.
        this.activity.getFile().setName(String.valueOf(editable));
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
