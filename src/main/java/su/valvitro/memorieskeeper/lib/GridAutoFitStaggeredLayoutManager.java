/*
 * Staggered-grid layout manager that matches its column count to the space available. The
 * constructor seeds the count from the screen width divided by the column width. Each layout pass
 * with a new positive view width recomputes the count from the padded extent, caps it at
 * maxSpanCount and posts the change to the main thread.
 */
package su.valvitro.memorieskeeper.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class GridAutoFitStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public final Context context;
    public final int maxSpanCount;
    public final int columnWidth;
    /**
     * Holds the view width seen at the last recompute, not a span count; -1 makes the first layout
     * with a positive width recompute.
     */
    public int lastSpanCount = -1;

    private static int spanCount(FragmentActivity activity, int i) {
        DisplayMetrics displayMetrics;
        Resources resources = activity != null ? activity.getResources() : null;
        if (resources != null) {
            displayMetrics = resources.getDisplayMetrics();
        } else {
            displayMetrics = null;
        }
        // With no activity or resources the width falls back to i, giving one column; a 1080-pixel
        // screen with i = 300 gives 3.
        return (displayMetrics != null ? displayMetrics.widthPixels : i) / i;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = getWidth();
        // Recompute the column count only when the width has changed
        if (i != this.lastSpanCount && i > 0) {
            // Orientation 1 is vertical, so the usable extent is the width minus left and right
            // padding, otherwise the height minus top and bottom padding.
            int available = (getOrientation() == 1 ? i - getPaddingRight() : getHeight() - getPaddingTop()) - (getOrientation() == 1 ? getPaddingLeft() : getPaddingBottom());
            final int fitting = Math.max(1, available / this.columnWidth);
            // Example: width 1080, padding 16 on each side and columnWidth 300 give 1048 / 300 =
            // 3, under the cap of 10; an extent narrower than one column still gives 1.
            final int count = Math.min(this.maxSpanCount, fitting);
            Context context = this.context;
            if (context != null) {
                // Posting applies the new count after this layout pass instead of during it; with
                // no context the count is never changed.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        setSpanCount(count);
                    }
                });
            }
            this.lastSpanCount = getWidth();
        }
        super.onLayoutChildren(recycler, state);
    }

    public GridAutoFitStaggeredLayoutManager(FragmentActivity activity, int i) {
        super(spanCount(activity, i), 1);
        this.context = activity;
        this.maxSpanCount = 10;
        this.columnWidth = i;
    }
}
