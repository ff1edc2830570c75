/*
 * A three-argument coroutine body for a justify button that calls EditorPresenter.m with the
 * captured editor, presenter, both UI contexts and the alignment item value, then returns Unit. f
 * makes a fresh instance for every invocation and immediately runs n on it.
 */
package app.editor.ui;

@mf.e_2(c = "com.ebolo.krichtexteditor.ui.layouts.KRichEditorFragmentLayout$createView$1$1$5$2$1$1$1$1$3$1$justifyButton$1$1", f = "KRichEditorFragmentLayout.kt", l = {}, m = "invokeSuspend")
public final class JustifyButtonContinuation extends mf.i_2 implements rf.q_2 {
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $ui;
    public final org.jetbrains.anko.AnkoContext<fragments.EditorFragment> $withView;
    public final app.editor.Editor $editor;
    public final EditorPresenter this$0;
    public final int $itemValue;

    // Arity 3 is passed to super to match f, which takes scope, view and continuation.
    public JustifyButtonContinuation(int i, app.editor.Editor editor, EditorPresenter presenter, org.jetbrains.anko.AnkoContext<fragments.EditorFragment> uiContext, org.jetbrains.anko.AnkoContext<fragments.EditorFragment> uiContext2, kf.d_2<? super JustifyButtonContinuation> continuation) {
        super(3, (kf.d_2) continuation);
        $itemValue = i;
        $editor = editor;
        this.this$0 = presenter;
        $withView = uiContext;
        $ui = uiContext2;
    }

    // Only the continuation is used from f's arguments, and the other two are ignored.
    @Override
    public Object f(Object coroutineScope, Object view, Object continuation) {
        return new JustifyButtonContinuation($itemValue, $editor, this.this$0, $withView, $ui, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object $result) {
        // The result passes through fd.h_2.y before the presenter call.
        fd.h_2.y($result);
        EditorPresenter.m($editor, this.this$0, $withView, $ui, $itemValue);
        return kotlin.Unit.INSTANCE;
    }
}
