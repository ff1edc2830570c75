/*
 * Records the file chosen on an AFilePager once the file manager succeeds. onSuccess stores the id
 * on the pager, looks it up in the pager's repository and keeps the file found as currentFile.
 * onError only null-checks the throwable and otherwise ignores the failure.
 */
package app.ui2;

import java.util.UUID;

import app.files.FileManager;
import app.files.FileRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AFilePager;

public final class FileSelectionListener implements FileManager.Callback {
    public final AFilePager pager;

    public FileSelectionListener(AFilePager aFilePager) {
        this.pager = aFilePager;
    }

    @Override
    public final void onSuccess(UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(uuid);
        AFilePager aFilePager = this.pager;
        aFilePager.fileId = uuid;
        FileRepository store = aFilePager.getRepository();
        UUID uuid2 = aFilePager.fileId;
        kotlin.jvm.internal.Intrinsics.checkNotNull(uuid2);
        File file = store.findFileById(uuid2);
        // Throws if the repository has no file for the id, which leaves fileId already set but
        // currentFile unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
        aFilePager.currentFile = file;
    }

    @Override
    public final void onError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
    }
}
