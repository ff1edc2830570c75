/*
 * Reacts to events arriving with a bridge id and an event name. Only "text-change" events are
 * handled, and only when the id equals the string form of the current file's id or a file is being
 * created. It then asks the web editor for its HTML through getHtml(). It passes the result to an
 * EditorTextSync bound to the activity and that id.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import fragments.EditorFragment;
import app.editor.Editor;
import app.editor.HtmlCallback;

// Handles text-change events from the Editor screen WebView
public final class EditorTextChangeListener extends Lambda implements Function2 {

    public final AEditorNew editor;

    public EditorTextChangeListener(AEditorNew editor) {
        super(2);
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object bridgeId, Object eventName) {
        Intrinsics.checkNotNullParameter((String) bridgeId, "id");
        Intrinsics.checkNotNullParameter((String) eventName, "eventName");
        // Other event names fall through and return without effect.
        if (Intrinsics.areEqual((String) eventName, "text-change")) {
            AEditorNew activity = editor;
            // The file id is compared in its string form; while creatingFile is true, any id
            // passes.
            if (Intrinsics.areEqual(activity.viewModel.file.getId().toString(), (String) bridgeId) || activity.creatingFile) {
                EditorFragment fragment = activity.editorFragment;
                // If the fragment or its editor does not exist yet, the event is dropped without
                // retry.
                if (fragment != null) {
                    Editor webEditor = fragment.editor;
                    if (webEditor != null) {
                        EditorTextSync handler = new EditorTextSync(activity, (String) bridgeId);
                        webEditor.evaluate("javascript:getHtml()", new HtmlCallback(handler));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
