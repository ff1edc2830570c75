package tl;

import android.view.View;

/**
 * Told by touch.ItemClickListener which row of a RecyclerView was tapped or long-pressed.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onLongClick(View view);
}
