package app.ui4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import su.valvitro.memorieskeeper.model.File;

/**
 * Long click on a folder row of FileListAdapter2 (kind 1, its only use): hands the row's folder to
 * the adapter's onItemLongClick and consumes the click. A row with no item lets the click pass.
 */
public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter2 adapter;
    public final FileListAdapter2.FolderHolder holder;

    public FolderLongClickListener(FileListAdapter2 adapter, FileListAdapter2.FolderHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return false;
        File file = adapter.getItem(position);
        if (file != null) {
            adapter.onItemLongClick(position, file);
            return true;
        }
        return false;
    }
}
