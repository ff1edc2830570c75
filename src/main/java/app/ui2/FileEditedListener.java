/*
 * Returns the edited file's details to the calling activity once the repository reports a file id.
 * onCreated reads the file held by the activity's fileStore view model. It copies the file's id,
 * name, color, icon and favourite flag, plus the model's pendingSaves value, into an Intent, which
 * it sets as the result with RESULT_OK (-1).
 */
package app.ui2;

import android.content.Intent;

import java.util.UUID;

import app.files2.FileRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;
import app.editor2.EditorViewModel;

public final class FileEditedListener implements FileRepository.FileIdCallback {

    public final AFileEditNew activity;

    public FileEditedListener(AFileEditNew aFileEditNew) {
        this.activity = aFileEditNew;
    }

    @Override
    public final void onCreated(UUID uuid) {
        // The reported id is only null-checked. Every extra comes from the view model's file, not
        // from this id.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "fileId");
        AFileEditNew aFileEditNew = this.activity;
        EditorViewModel editorViewModel = aFileEditNew.fileStore;
        File file = editorViewModel.file;
        Intent intent = new Intent();
        intent.putExtra("file_actions", "file_edited");
        intent.putExtra("id", file.getId().toString());
        intent.putExtra("name", file.getName().toString());
        intent.putExtra("color", file.getColor());
        intent.putExtra("icon", file.getIcon());
        intent.putExtra("favourite", file.getFavourite());
        intent.putExtra("file_pos", editorViewModel.pendingSaves);
        aFileEditNew.setResult(-1, intent);
    }
}
