/*
 * Two-argument bridge callback that closes the editor's popup window when it is showing. The id
 * and the position array are only checked for null and are not otherwise used.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

// Dismisses the editor popup window if it is showing
public final class EditorPopupDismisser extends Lambda implements Function2 {

    public final AEditorNew editor;

    public EditorPopupDismisser(AEditorNew editor) {
        // Arity 2: id and position.
        super(2);
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object bridgeId, Object position) {
        Intrinsics.checkNotNullParameter((String) bridgeId, "id");
        Intrinsics.checkNotNullParameter((float[]) position, "position");
        AEditorNew activity = editor;
        // dismiss runs only on an existing window that is still showing; a null or already hidden
        // popup is left alone.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}
