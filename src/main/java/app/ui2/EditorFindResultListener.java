/*
 * Reports WebView find-in-page progress on the editor screen. On each result it shows the search
 * info label when there is at least one match and hides it when there is none. It then writes an
 * "N of M" hint with a 1-based position. The isDone flag is not read, so every intermediate result
 * updates the label too.
 */
package app.ui2;

import android.webkit.WebView;

import base.BaseActivity;
import su.valvitro.memorieskeeper.databinding.ActivityEditorNewBinding;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

// Find result listener for WebView find in Editor
public final class EditorFindResultListener implements WebView.FindListener {

    /**
     * Typed as BaseActivity but cast to AEditorNew on every callback, so any other activity causes
     * a ClassCastException.
     */
    public final BaseActivity editorRef;

    public EditorFindResultListener(BaseActivity editorRef) {
        this.editorRef = editorRef;
    }

    @Override
    public final void onFindResultReceived(int activeMatch, int matchCount, boolean isDone) {
        AEditorNew editor = (AEditorNew) editorRef;
        int zeroValue = AEditorNew.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(editor, "this$0");

        // activeMatch is 0-based, so activeMatch 2 with matchCount 5 gives "3 of 5"; with no
        // matches the text is "1 of 0", but the label is hidden.
        String hintText = String.valueOf(activeMatch + 1) + " of " + matchCount;
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (matchCount == 0) {
            ActivityEditorNewBinding binding = editor.binding;
            if (binding != null) {
                binding.searchInfo.setVisibility(8);
            } else {
                // binding is a late-initialized property; reaching this branch means it was read
                // before being set, and this throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityEditorNewBinding binding = editor.binding;
            if (binding != null) {
                binding.searchInfo.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        ActivityEditorNewBinding binding = editor.binding;
        if (binding != null) {
            // The text is set in both cases, after the visibility change.
            binding.searchInfo.setText(hintText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
