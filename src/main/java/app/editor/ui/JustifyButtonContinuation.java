package app.editor.ui;

@mf.e_2(c = "com.ebolo.krichtexteditor.ui.layouts.KRichEditorFragmentLayout$createView$1$1$5$2$1$1$1$1$3$1$justifyButton$1$1", f = "KRichEditorFragmentLayout.kt", l = {}, m = "invokeSuspend")
public final class JustifyButtonContinuation extends mf.i_2 implements rf.q_2 {
    public final yh.j_2<u3.b_2> $ui;
    public final yh.j_2<u3.b_2> $withView;
    public final t3.g_2 $editor;
    public final p_2 this$0;
    public final int $itemValue;

    public JustifyButtonContinuation(int i, t3.g_2 editor, p_2 presenter, yh.j_2<u3.b_2> uiContext, yh.j_2<u3.b_2> uiContext2, kf.d_2<? super JustifyButtonContinuation> continuation) {
        // Arity 3 matches f, which receives scope, view and continuation.
        super(3, (kf.d_2) continuation);
        $itemValue = i;
        $editor = editor;
        this.this$0 = presenter;
        $withView = uiContext;
        $ui = uiContext2;
    }

    @Override
    public Object f(Object coroutineScope, Object view, Object continuation) {
        return new JustifyButtonContinuation($itemValue, $editor, this.this$0, $withView, $ui, (kf.d_2) continuation).n(hf.u_2.a);
    }

    @Override
    public Object n(Object $result) {
        fd.h_2.y($result);
        // The captured item value goes to p_2.m unchanged.
        p_2.m($editor, this.this$0, $withView, $ui, $itemValue);
        return hf.u_2.a;
    }
}
