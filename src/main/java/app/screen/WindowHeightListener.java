/*
 * On each global layout, reads the window's visible height and notifies listener only when it
 * differs from the last height stored in heights[0], so repeated layouts at the same height
 * trigger nothing.
 */
package app.screen;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class WindowHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        int height = KeyboardUtils.getVisibleHeight(window);
        int[] heights = this.heights;
        if (heights[0] != height) {
            this.listener.onHeightChanged(height);
            heights[0] = height;
        }
    }

    public final KeyboardUtils.ScreenCallback listener;
    /**
     * The caller supplies this array and keeps a reference to it; only element 0 is read and
     * written, so it needs at least one element.
     */
    public final int[] heights;
    public final Window window;

    public WindowHeightListener(Window window, int[] heights, KeyboardUtils.ScreenCallback listener) {
        this.window = window;
        this.heights = heights;
        this.listener = listener;
    }
}
