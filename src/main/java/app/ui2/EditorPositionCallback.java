/*
 * Three-argument callback that receives an id, a string and a float position array, and
 * null-checks all three. It then runs a SwitchRunnable, built with the string, the position, the
 * editor and selector 4, on the editor's UI thread. The id is only checked and is not passed on.
 */
package app.ui2;

import app.ui.dispatch.SwitchRunnable;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class EditorPositionCallback extends Lambda implements Function3 {
    public final AEditorNew editor;
    public EditorPositionCallback(AEditorNew editor) {
        super(3);
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        String id = (String) o;
        String s = (String) o2;
        float[] position = (float[]) o3;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(position, "position");
        editor.runOnUiThread(new SwitchRunnable(s, position, editor, 4));
        return Unit.INSTANCE;
    }
}
