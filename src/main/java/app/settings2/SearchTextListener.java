/*
 * Passes SearchView typing to a FileListFragment: each text change notifies the fragment's
 * callbacks if set, stores the new text and reapplies the fragment's current arguments, while a
 * submit is only consumed.
 */
package app.settings2;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    public final FileListFragment fragment;

    public SearchTextListener(FileListFragment fileListFragment) {
        this.fragment = fileListFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        FileListFragment fileListFragment = this.fragment;
        FileListFragment.FileListCallbacks fileListCallbacks = fileListFragment.getCallbacks();
        if (fileListCallbacks != null) {
            fileListCallbacks.onSearchQuery(str);
        }
        fileListFragment.getClass();
        // setSearchText comes first because applyArguments below reads the text back through
        // getSearchText.
        fileListFragment.setSearchText(str);
        FileListFragment fileListFragment2 = this.fragment;
        fileListFragment2.applyArguments(fileListFragment2.getCurrentFolderId(), fileListFragment2.getSearchText(), fileListFragment2.getShowFavorites(), fileListFragment2.getShowTrash(), fileListFragment2.getPendingFolderId(), fileListFragment2.isRecursive);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        // Returning true tells SearchView the submit is handled, so it performs no default action.
        return true;
    }
}
