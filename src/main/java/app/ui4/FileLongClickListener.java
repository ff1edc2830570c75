/*
 * Handles a long press on a row. It looks up the File at the holder's current adapter position and
 * passes that position and the file to the adapter's onItemLongClick.
 */
package app.ui4;

import android.view.View;

import su.valvitro.memorieskeeper.model.File;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter2 adapter;
    public final FileListAdapter2.SheetHolder holder;

    public FileLongClickListener(FileListAdapter2 adapter, FileListAdapter2.SheetHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        FileListAdapter2 this$0 = adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        FileListAdapter2.SheetHolder this$1 = holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$1, "this$1");
        File file = this$0.getItem(this$1.getBindingAdapterPosition());
        // A null item returns false, so the long press is left unconsumed and treated as
        // unhandled. Returning true marks it as consumed.
        if (file != null) {
            this$0.onItemLongClick(this$1.getBindingAdapterPosition(), file);
            return true;
        }
        return false;
    }
}
