package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls callback.onFire() once, delayMillis after start(), on the main thread. cancel() before
 * then drops the call and tells callback.onCancel(). Starting again restarts the wait.
 */
public final class DebounceTimer {
    /** What the timer reports. */
    public interface Callback {
        void onFire();

        void onCancel();
    }

    private final long delayMillis;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private final Runnable fire = () -> {
        pending = false;
        DebounceTimer.this.callback.onFire();
    };

    public DebounceTimer(long delayMillis, Callback callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    /** A timer whose only reaction is action, run when it fires. */
    public DebounceTimer(long delayMillis, Runnable action) {
        this(delayMillis, new Callback() {
            @Override
            public void onFire() {
                action.run();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void start() {
        handler.removeCallbacks(fire);
        pending = true;
        handler.postDelayed(fire, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(fire);
        if (pending) {
            pending = false;
            callback.onCancel();
        }
    }
}
