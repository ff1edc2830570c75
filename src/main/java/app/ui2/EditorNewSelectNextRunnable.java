/*
 * Moves the editor to another note in the view model's file list, stepping offset places from a
 * given position or from the current note's place. With a null list it does nothing, and with an
 * empty list it finishes the editor activity. Otherwise it stores the chosen note in the view
 * model, points the editor panel at its id, refreshes the toolbar and file state, and scrolls to
 * the smart notes. In both non-null cases it then runs editor command 45 on the fragment's editor.
 */
package app.ui2;

import io.realm.RealmResults;

import java.util.Iterator;

import app.editor2.EditorViewModel;
import app.editor.ui.EditorPresenter;
import fragments.EditorFragment;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class EditorNewSelectNextRunnable implements Runnable {
    public final AEditorNew editor;
    public final Integer position;
    public final int offset;

    public EditorNewSelectNextRunnable(AEditorNew obj, Integer obj2, int i) {
        this.editor = obj;
        this.position = obj2;
        this.offset = i;
    }

    @Override
    public final void run() {
        AEditorNew editor = this.editor;
        EditorViewModel viewModel = editor.viewModel;
        RealmResults<File> notes = viewModel.files;
        if (notes != null) {
            // Reloads the current note through the repository by the view model's file id; if none
            // is found, ids are compared against null in the search below.
            File current = editor.getFileRepository().findFileById(viewModel.file.getId());
            Integer position = this.position;
            int index;
            if (position == null) {
                // Find where the current note sits in the list, -1 if it is not there
                Iterator<File> iterator = notes.iterator();
                index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((File) iterator.next()).getId(), current != null ? current.getId() : null)) {
                        break;
                    }
                    index++;
                }
            } else {
                index = position;
            }
            int offset = this.offset;
            int target = index + offset;
            // A step that leaves the list keeps the current position
            if (target < 0 || target >= notes.size()) {
                offset = 0;
            }
            if (notes.size() > 0) {
                // Example: with size 5, index 4 and offset +1, the target is 5, so offset drops to
                // 0 and note 4 stays. A current note that was not found gives index -1; with
                // offset 0, max clamps it to 0 and the first note is picked.
                File next = (File) notes.get(Math.max(index + offset, 0) % notes.size());
                viewModel.storeFile(next);
                EditorFragment editorFragment = editor.editorFragment;
                EditorPresenter bridge;
                if (editorFragment != null) {
                    bridge = editorFragment.panel();
                } else {
                    bridge = null;
                }
                if (bridge != null) {
                    bridge.setFileId(String.valueOf(next != null ? next.getId() : null));
                }
                editor.updateToolbar();
                editor.refreshFileState();
                editor.scrollToSmartNotes(viewModel.file.getSmartNotes());
            } else {
                editor.finish();
            }
            EditorFragment editorFragment = editor.editorFragment;
            // Unlike the null-tolerant panel lookup above, this throws if the fragment is absent,
            // and it also runs after finish() on an empty list.
            Intrinsics.checkNotNull(editorFragment);
            Object[] args = new Object[0];
            editorFragment.editor.runCommand(45, args);
        }
    }
}
