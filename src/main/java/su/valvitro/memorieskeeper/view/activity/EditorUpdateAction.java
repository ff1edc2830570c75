package su.valvitro.memorieskeeper.view.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EditorUpdateAction extends Lambda implements Function1 {
    public final AEditorNew editor;
    public final boolean isNew;

    public EditorUpdateAction(AEditorNew editor, boolean isNew) {
        super(1);
        this.editor = editor;
        this.isNew = isNew;
    }

    @Override
    public Object invoke(Object obj) {
        boolean z = isNew;
        AEditorNew editor = this.editor;
        // Once the page is up it shows the file and takes the starting mode (initEditorTask's
        // steps after the fragment is attached).
        editor.runOnUiThread(() -> {
            editor.refreshFileState();
            editor.setEditMode(z, false);
        });
        return Unit.INSTANCE;
    }
}
