/*
 * Sends values pushed to a FileListFragment to one of two actions, chosen by the type given at
 * construction. Type 0 treats the value as a LayoutManagerType and reapplies it to the fragment's
 * RecyclerView, and skips the call when either is null. Any other type treats the value as a
 * FolderEvent, works out fileId, userId and shared, logs them, and asks the view model to reload
 * files with the fragment's current search text.
 */
package app.settings2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import events.FolderEvent;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class FileSheetObserver implements p2.a_2 {
    public final int type;
    public final FileListFragment fragment;

    @Override
    public final void accept(Object v) {
        int type = this.type;
        FileListFragment this_ = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                FileListFragment.LayoutManagerType layoutManagerType = (FileListFragment.LayoutManagerType) v;
                if (layoutManagerType != null) {
                    RecyclerView recyclerView = this_.recyclerView;
                    if (recyclerView != null) {
                        this_.applyLayoutManager(recyclerView, layoutManagerType);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this_, "this$0");
                FolderEvent event = (FolderEvent) v;
                UUID fileId = null;
                UUID eventFileId = event != null ? event.fileId : null;
                UUID userId;
                if (event != null) {
                    userId = event.userId;
                } else {
                    userId = null;
                }
                Boolean shared;
                if (event != null) {
                    shared = event.shared;
                } else {
                    shared = null;
                }
                // The file id is only passed on when the list is not shared
                if (shared == null) {
                    // A null event also lands here: all three values are null, so loadFiles gets
                    // (null, searchText, null, false).
                    shared = Boolean.FALSE;
                    fileId = eventFileId;
                } else if (!Intrinsics.areEqual(shared, Boolean.TRUE)) {
                    // Reached only when shared is FALSE; when it is TRUE, fileId stays null.
                    fileId = eventFileId;
                }
                Log.d("FSheetList", "fileId LIST_SORTED: " + fileId);
                Log.d("FSheetList", "userId LIST_CHANGED: " + userId);
                Log.d("FSheetList", "shared LIST_CHANGED: " + shared);
                this_.getViewModel().loadFiles(fileId, this_.searchText, userId, shared);
                return;
            }
        }
    }

    public FileSheetObserver(FileListFragment fileListFragment, int type) {
        this.type = type;
        this.fragment = fileListFragment;
    }
}
