package app.editor.ui;

import android.content.Context;
import android.webkit.ValueCallback;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

/**
 * Cuts the selected text out of the full editor text and opens a dialog with it, unless the
 * current link is excluded below.
 */
public final class SelectionEditCallback implements ValueCallback {
    public final t3.g_2 $editor;
    public final Map $selectionGson;
    public final yh.j_2 $ui;
    public final yh.j_2 $this_with;
    public final p_2 this$0;

    public SelectionEditCallback(Map map, t3.g_2 editor, yh.j_2 uiContext, yh.j_2 uiContext2, p_2 presenter) {
        $selectionGson = map;
        $editor = editor;
        $this_with = uiContext;
        $ui = uiContext2;
        this.this$0 = presenter;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        Map map = $selectionGson;
        sf.j_2.f("$selectionGson", map);
        t3.g_2 editor = $editor;
        sf.j_2.f("$editor", editor);
        yh.j_2 uiContext = $this_with;
        sf.j_2.f("$this_with", uiContext);
        yh.j_2 uiContext2 = $ui;
        sf.j_2.f("$ui", uiContext2);
        p_2 editorPresenter = this.this$0;
        sf.j_2.f("this$0", editorPresenter);
        Object obj2 = map.get("index");
        sf.j_2.c(obj2);
        // The index is shifted by one before slicing, e.g. index 3 and length 4 give substring(4,
        // 8); substring throws if that end exceeds the text.
        int intValue = ((Number) obj2).intValue() + 1;
        Object obj3 = map.get("length");
        sf.j_2.c(obj3);
        int intValue2 = ((Number) obj3).intValue();
        sf.j_2.e("text", str);
        String substring = str.substring(intValue, intValue2 + intValue);
        sf.j_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
        String link = editor.b.c();
        if (link == null || !bg.n.Q(link, "local://smartNoteTemp/", false)) {
            sf.w<TextInputEditText> objectRef = new sf.w<>();
            p_2$b dialogSetup = new p_2$b(objectRef, substring, link, editor, uiContext, uiContext2, editorPresenter);
            Context context = uiContext.a();
            sf.j_2.g("receiver$0", context);
            yh.h_2 alertBuilder = new yh.h_2(context);
            dialogSetup.invoke(alertBuilder);
            sf.j_2.b("builder.show()", alertBuilder.a.show());
        }
    }
}
