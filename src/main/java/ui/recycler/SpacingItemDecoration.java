/*
 * Adds equal left and right insets, in pixels, to every item and a top inset to adapter position 0
 * only.
 */
package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;

    public final int topSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int topSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // RecyclerView clears the rect before each call, so bottom stays 0, and top stays 0 unless
        // set below.
        rect.right = rect.left = this.horizontalSpacing;
        // Only the first item gets the top spacing
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            // A view being removed reports NO_POSITION (-1) and so gets no top spacing even if it
            // was first.
            rect.top = this.topSpacing;
        }
    }
}
