package app.ui2;

import su.valvitro.memorieskeeper.view.activity.AEditorNew;

/**
 * Switches the editor into edit mode when allowed and not already on.
 */
public final class EditorLayoutUpdater extends sf.k_2 implements rf.a_2 {
    public final AEditorNew editor;

    public final Object invoke() {
        AEditorNew aEditorNew = editor;
        // Allowed when the user can edit or the note isn't shared; the editMode check makes
        // repeated calls do nothing.
        if ((aEditorNew.canEdit || !aEditorNew.isShared) && !aEditorNew.editMode) {
            aEditorNew.setEditMode(true, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    public EditorLayoutUpdater(AEditorNew aEditorNew) {
        super(0);
        this.editor = aEditorNew;
    }
}
