/*
 * Text watcher that copies the edited text into the file's name after each change; the
 * before-change and on-change hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import su.valvitro.memorieskeeper.model.File;

public final class FileNameWatcher implements TextWatcher {
    public final File file;

    public FileNameWatcher(File file) {
        this.file = file;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        this.file.setName(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
