/*
 * A grid layout manager that picks its column count from a fixed column width once the view has a
 * real size, then lays out as a normal grid.
 */
package com.fenrotra.icondialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class IconLayoutManager extends GridLayoutManager {

    public final int columnWidth;

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(recycler, "recycler");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // After a count has been set it no longer equals -1, so a later width change does not
        // recompute it.
        if (getSpanCount() == -1) {
            int i = this.columnWidth;
            if (i > 0) {
                int i2 = getWidth();
                // Width and height are zero before the first measure, so the count waits until
                // real space is known. For example, width 1080 with padding 40 and 40 and
                // columnWidth 200 gives 1000 / 200 = 5 columns, and Math.max keeps at least one
                // column when a column is wider than the space.
                if (i2 > 0 && getHeight() > 0) {
                    // Fit as many columns of columnWidth as the width without padding allows
                    setSpanCount(Math.max(1, (i2 - getPaddingRight() - getPaddingLeft()) / i));
                }
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    public IconLayoutManager(Context context, int columnWidth) {
        // -1 is the marker that onLayoutChildren checks to know that no column count has been
        // chosen yet.
        super(context, -1);
        this.columnWidth = columnWidth;
    }
}
