/*
 * Reacts to text changes in the editor's search by comparing each new id with the last one seen,
 * which is kept in a shared ObjectRef. When the id differs and equals the view's openedFileId, the
 * view's DebounceTimer is replaced with a new 200L timer and started. When that timer fires,
 * EditorDebounceCallback turns search mode on and clears openedFileId. onCancel also turns search
 * mode on, with false as the second flag.
 */
package app.ui2;

import app.ui4.EditorCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.DebounceTimer;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorIdChangeListener implements EditorCallback {
    public final AEditorView view;
    /**
     * Shared mutable holder for the previous id; repeated reports of the same id are ignored
     * against it.
     */
    public final ObjectRef<String> idHolder;
    public EditorIdChangeListener(AEditorView view, ObjectRef<String> idHolder) {
        this.view = view;
        this.idHolder = idHolder;
    }
    @Override
    public final void onTextChanged(String id) {
        Intrinsics.checkNotNullParameter("id", id);
        ObjectRef<String> objectRef = idHolder;
        // A duplicate id skips both the timer restart and the store below.
        if (!Intrinsics.areEqual(id, objectRef.element)) {

            AEditorView editorView2 = view;
            // A match with openedFileId restarts a 200 debounce. The previous timer is cancelled
            // first, so rapid repeats fire only once.
            if (Intrinsics.areEqual(id, String.valueOf(editorView2.openedFileId))) {
                EditorDebounceCallback callBack = new EditorDebounceCallback(editorView2);
                DebounceTimer timer = editorView2.debounceTimer;
                if (timer != null) {
                    timer.cancel();
                }
                editorView2.debounceTimer = new DebounceTimer(200L, callBack);
                DebounceTimer timer2 = editorView2.debounceTimer;
                if (timer2 != null) {
                    timer2.start();
                }
            }
            // Stored for every differing id, matching or not, so the next call compares against
            // the latest value.
            objectRef.element = id;
        }
    }

    @Override
    public final void onCancel() {
        Boolean trueValue = true;
        int i = AEditorView.INITIAL_VALUE;

        this.view.setSearchMode(trueValue, false);

    }

    /**
     * Runs once per started timer. Its onCancel does nothing, so a cancelled timer leaves search
     * mode and openedFileId as they were.
     */
    public static final class EditorDebounceCallback implements DebounceTimer.Callback {
        public final AEditorView view;
        public EditorDebounceCallback(AEditorView view) {
            this.view = view;
        }
        @Override
        public final void onFire() {
            Boolean trueValue = true;
            int i = AEditorView.INITIAL_VALUE;

            Boolean activeValue = trueValue;
            // Once the timer fires, search mode is turned on and openedFileId is cleared. Later
            // changes to that id then start no timer.
            this.view.setSearchMode(activeValue, true);
            view.openedFileId = null;

        }
        @Override
        public final void onCancel() {

        }
    }
}
