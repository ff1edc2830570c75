/*
 * Runs a file search inside a parent folder for an AEditorView and subscribes the screen to the
 * result. run stores parentId on the editor view model and builds a FileRepository on the model's
 * Realm. It then queries the files under that parent that match the view's current searchText, and
 * observes the result for the activity with a FilesObserver carrying the caller tag, the selected
 * id and the scroll flag.
 */
package app.ui2;

import java.util.UUID;

import app.files2.FileRepository;
import su.valvitro.memorieskeeper.view.activity.AEditorView;
import app.editor2.EditorViewModel2;

public final class SearchRunnable implements Runnable {
    public final Integer position;

    public final AEditorView editorView;

    public final UUID parentId;

    public final UUID selectedId;

    public final String whoCalls;
    public final boolean smoothScroll;

    public SearchRunnable(AEditorView aEditorView, UUID uuid, String str, UUID uuid2, boolean z) {
        this.editorView = aEditorView;
        this.parentId = uuid;
        this.whoCalls = str;
        this.selectedId = uuid2;
        this.smoothScroll = z;
        // Position is always null here, so FilesObserver skips its setCurrentItem step for
        // searches started this way.
        this.position = null;
    }

    @Override
    public final void run() {
        UUID uuid = this.selectedId;
        boolean z = this.smoothScroll;
        Integer num = this.position;
        int i = AEditorView.INITIAL_VALUE;
        AEditorView aEditorView = this.editorView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aEditorView, "this$0");
        UUID uuid2 = this.parentId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid2, "$parentId");
        String str = this.whoCalls;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$whoCalls");
        EditorViewModel2 editorViewModel2 = aEditorView.getEditorViewModel();
        // searchText is read when run executes, not when the runnable is built, and it must not be
        // null.
        String str2 = aEditorView.searchText;
        editorViewModel2.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "searchText");
        editorViewModel2.parentId = uuid2;
        FileRepository fileRepository = new FileRepository(editorViewModel2.getRealm());
        // A new observer is added on every run; observers registered by earlier runs are not
        // removed here.
        fileRepository.queryFiles(uuid2, str2, null, false).observe(aEditorView, new FilesObserver(aEditorView, str, uuid, z, num));
    }
}
