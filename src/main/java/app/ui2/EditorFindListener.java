/*
 * Shows WebView find-in-page results in the search bar of an AEditorView. Each result callback
 * shows or hides the searchInfo view and writes a one-based match position out of the match count.
 * The activity's bindingSearch must already be set, or each access throws an uninitialized
 * property exception.
 */
package app.ui2;

import android.webkit.WebView;

import app.binding.SearchBarBinding;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorFindListener implements WebView.FindListener {
    public final AEditorView editorView;

    public EditorFindListener(AEditorView aEditorView) {
        this.editorView = aEditorView;
    }

    @Override
    public final void onFindResultReceived(int i, int i2, boolean z) {
        int i3 = AEditorView.INITIAL_VALUE;
        AEditorView aEditorView = this.editorView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aEditorView, "this$0");
        // The active match index arrives zero-based, so 1 is added to it. For example, index 2
        // with 5 matches shows "3 of 5".
        String x = i + 1 + " of " + i2;
        // With no matches the info view is set to GONE (8); any match makes it VISIBLE (0). The
        // text is still written afterwards, so zero matches gives "1 of 0" behind the hidden view.
        if (i2 == 0) {
            SearchBarBinding searchBarBinding = aEditorView.bindingSearch;
            if (searchBarBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingSearch");
                throw null;
            }
            searchBarBinding.searchInfo.setVisibility(8);
        } else {
            SearchBarBinding searchBarBinding2 = aEditorView.bindingSearch;
            if (searchBarBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingSearch");
                throw null;
            }
            searchBarBinding2.searchInfo.setVisibility(0);
        }
        SearchBarBinding searchBarBinding3 = aEditorView.bindingSearch;
        if (searchBarBinding3 != null) {
            searchBarBinding3.searchInfo.setText(x);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingSearch");
            throw null;
        }
    }
}
