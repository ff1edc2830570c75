/*
 * A three-argument coroutine body for a button inside the additional format box that calls
 * EditorPresenter.m with the captured editor, presenter, both UI contexts and the first component
 * of the captured pair. The pair's second component is not read here. f builds a new instance per
 * invocation and runs it at once.
 */
package app.editor.ui;

@mf.e_2(c = "com.ebolo.krichtexteditor.ui.layouts.KRichEditorFragmentLayout$createView$1$1$5$2$1$1$1$additionalFormatBox$1$innerBox$1$formatButton$1$1", f = "KRichEditorFragmentLayout.kt", l = {}, m = "invokeSuspend")
public final class InnerFormatButtonContinuation extends mf.i_2 implements rf.q_2 {
    public final kotlin.Pair<Integer, Integer> $pair;
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $ui;
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $withView;
    public final app.editor.Editor $editor;
    public final EditorPresenter this$0;

    // The pair is held as given, and its first element must be an Integer for the unboxing in n.
    public InnerFormatButtonContinuation(kotlin.Pair<Integer, Integer> pair, app.editor.Editor editor, EditorPresenter presenter, org.jetbrains.anko.AnkoContext<fragments.EditorFragment> uiContext, org.jetbrains.anko.AnkoContext<fragments.EditorFragment> uiContext2, kf.d_2<? super InnerFormatButtonContinuation> continuation) {
        super(3, (kf.d_2) continuation);
        $pair = pair;
        $editor = editor;
        this.this$0 = presenter;
        $withView = uiContext;
        $ui = uiContext2;
    }

    // Only the continuation argument is kept, and the scope and view passed to f are ignored.
    @Override
    public Object f(Object coroutineScope, Object view, Object continuation) {
        return new InnerFormatButtonContinuation($pair, $editor, this.this$0, $withView, $ui, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object $result) {
        fd.h_2.y($result);
        // For a pair (3, 7), the presenter receives 3 and the 7 is unused.
        EditorPresenter.m($editor, this.this$0, $withView, $ui, ((Number) $pair.getFirst()).intValue());
        return kotlin.Unit.INSTANCE;
    }

}
