package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action once, delayMillis after start(), on the main thread; cancel() before then drops
 * it. Starting again restarts the wait.
 */
public final class DebounceTimer {
    private final long delayMillis;
    private final Runnable action;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DebounceTimer(long delayMillis, Runnable action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    public void start() {
        handler.removeCallbacks(action);
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
