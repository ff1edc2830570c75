package app.ui2;

import android.widget.PopupWindow;

import app.screen.KeyboardUtils;
import su.valvitro.memorieskeeper.databinding.ActivityEditorNewBinding;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

// Generic runnable holder for Editor screen with mode-based behavior
public final class EditorRunnable implements Runnable {

    /**
     * 0 refreshes after changes and hides the syncing subtitle and the blocker; 1 hides the
     * keyboard; 2 closes the popup. Any other value refreshes the toolbar and file icons.
     */
    public final int action;

    public final AEditorNew editor;

    public EditorRunnable(AEditorNew editor, int action) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final void run() {
        int action = this.action;
        AEditorNew editor = this.editor;

        switch (action) {
            case 0:
                int zeroValue = AEditorNew.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                // Toolbar and file state refresh only when the file reloaded from the store
                // differs. The subtitle and the blocker are hidden either way.
                if (editor.viewModel.refreshFile()) {
                    editor.updateToolbar();
                    editor.refreshFileState();
                }
                editor.showSyncingSubtitle(false);
                ActivityEditorNewBinding binding = editor.binding;
                if (binding != null) {
                    // 8 is View.GONE.
                    binding.blocker.setVisibility(8);
                    return;
                } else {
                    // An uninitialized binding throws here, after the subtitle has already been
                    // hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 1:
                int zeroValue1 = AEditorNew.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                KeyboardUtils.hideKeyboard(editor);
                return;

            case 2:
                int zeroValue2 = AEditorNew.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                PopupWindow window = editor.popupWindow;
                // Checked first so dismiss runs only on a visible popup.
                if (window != null && window.isShowing()) {
                    PopupWindow window2 = editor.popupWindow;
                    Intrinsics.checkNotNull(window2);
                    window2.dismiss();
                }
                return;

            // Covers every action outside 0..2, negatives included.
            default:
                Intrinsics.checkNotNullParameter(editor, "this$0");
                editor.updateToolbar();
                editor.updateFileIcons(true);
                return;
        }
    }
}
