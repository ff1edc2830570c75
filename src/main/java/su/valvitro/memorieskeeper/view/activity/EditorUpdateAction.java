package su.valvitro.memorieskeeper.view.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.ui2.EditorInitTask;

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
        editor.runOnUiThread(new EditorInitTask(editor, z, 1));
        return Unit.INSTANCE;
    }
}
