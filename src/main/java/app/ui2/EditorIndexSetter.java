/*
 * Two-argument callback that parses an index string and stores it as the editor's web view index
 * unless it is zero.
 */
package app.ui2;

import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class EditorIndexSetter extends sf.k_2 implements rf.p_2 {
    public final AEditorNew editor;

    public final Object invoke(Object idValue, Object indexValue) {
        String id = (String) idValue;
        String index = (String) indexValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(index, "index");
        // Integer.parseInt throws NumberFormatException on text such as "abc" or "".
        int parseInt = Integer.parseInt(index);
        // Zero is ignored: "0" leaves webViewIndex as it was, while "3" sets it to 3.
        if (parseInt != 0) {
            editor.webViewIndex = parseInt;
        }
        return kotlin.Unit.INSTANCE;
    }

    public EditorIndexSetter(AEditorNew aEditorNew) {
        super(2);
        this.editor = aEditorNew;
    }
}
