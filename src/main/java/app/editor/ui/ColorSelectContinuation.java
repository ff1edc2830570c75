/*
 * A one-argument callback that checks its String argument is non-null and otherwise ignores it. It
 * then calls EditorPresenter.l with the captured editor, presenter, both UI contexts, the constant
 * 4 and the swatch's selected colour.
 */
package app.editor.ui;

public final class ColorSelectContinuation extends sf.k_2 implements rf.l_2 {
    public final app.editor.Editor $editor;
    public final EditorPresenter this$0;
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $this_with;
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $ui;
    public final com.ebolo.krichtexteditor.ui.widgets.ColorPaletteView $swatch;

    public ColorSelectContinuation(com.ebolo.krichtexteditor.ui.widgets.ColorPaletteView swatchView, app.editor.Editor editor, EditorPresenter presenter, org.jetbrains.anko.AnkoContextImpl uiContext, org.jetbrains.anko.AnkoContextImpl uiContext2) {
        super(1);
        $this_with = uiContext;
        $ui = uiContext2;
        $editor = editor;
        this.this$0 = presenter;
        $swatch = swatchView;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        // The swatch colour is read on each invocation rather than at construction, so the latest
        // pick is sent.
        EditorPresenter.l($editor, this.this$0, $this_with, $ui, 4, $swatch.getSelectedColor());
        return kotlin.Unit.INSTANCE;
    }
}
