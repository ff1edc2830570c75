/*
 * Callback run with a newly created file id. It asks AEditorView to refresh from the id held in
 * fileIdRef to the new id, then stores the new id as pendingFileId.
 */
package app.ui2;

import java.util.UUID;

import app.files2.FileRepository;
import kotlin.jvm.internal.Intrinsics;
import sf.w;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class LoadFileCallback implements FileRepository.FileIdCallback {
    public final AEditorView editorView;
    /**
     * fileIdRef.a is read when onCreated runs, not at construction, so the caller's later writes
     * are seen.
     */
    public final w<UUID> fileIdRef;

    public LoadFileCallback(AEditorView aEditorView, w<UUID> objectRef) {
        this.editorView = aEditorView;
        this.fileIdRef = objectRef;
    }

    @Override
    public final void onCreated(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "fileId");
        UUID previousId = this.fileIdRef.a;
        AEditorView aEditorView = this.editorView;
        // The true flag and the tag string are passed as given, with the old id first and the new
        // id second.
        aEditorView.refreshFiles(previousId, uuid, true, "loadFile -> createEmptyFile");
        // pendingFileId is set only after refreshFiles returns.
        aEditorView.pendingFileId = uuid;
    }
}
