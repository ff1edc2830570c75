package app.editor.ui;

public final class ColorPickContinuation extends sf.k_2 implements rf.l_2 {
    public final t3.g_2 $editor;
    public final p_2 this$0;
    public final yh.j_2<u3.b_2> $this_with;
    public final yh.j_2<u3.b_2> $ui;
    public final x3.b_2 $swatch;

    public ColorPickContinuation(x3.b_2 swatchView, t3.g_2 editor, p_2 presenter, yh.k_2 uiContext, yh.k_2 uiContext2) {
        super(1);
        $this_with = uiContext;
        $ui = uiContext2;
        $editor = editor;
        this.this$0 = presenter;
        $swatch = swatchView;
    }

    @Override
    public Object invoke(Object obj) {
        // The string argument is only null-checked; its content is unused.
        sf.j_2.f("it", (String) obj);
        // Passes 5 where ColorSelectContinuation passes 4; the colour is read from the swatch when
        // invoked.
        p_2.l($editor, this.this$0, $this_with, $ui, 5, $swatch.getSelectedColor());
        return hf.u_2.a;
    }
}
