/*
 * Takes an id and a text, requires both to be non-null, and posts a UiTaskRunnable of kind 6
 * carrying the activity and the text to the editor's UI thread.
 */
package app.ui2;

import android.app.Activity;
import app.editor.ui.UiTaskRunnable;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class EditorTextUpdater extends sf.k_2 implements rf.p_2 {
    public final AEditorNew editor;

    public EditorTextUpdater(AEditorNew aEditorNew) {
        super(2);
        this.editor = aEditorNew;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "s");
        int zeroValue = AEditorNew.ZERO_VALUE;
        Activity activity = this.editor;
        activity.getClass();
        // An IllegalStateException from posting is printed and handed to h_2.n rather than
        // escaping, so the call still returns Unit.
        try {
            activity.runOnUiThread(new UiTaskRunnable(6, activity, str2));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            kotlinx.coroutines.internal.h_2.n(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
