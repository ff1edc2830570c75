package reminders;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot delay on the main thread: start() (re)arms it, and after delay ms the callback's
 * onTimerFired runs; cancel() disarms a pending timer and tells the callback onTimerCancelled.
 * The editor uses it to analyse the text once typing pauses, the reminders widget to refresh once
 * its data has stopped changing.
 */
public final class ReminderTimer {

    /** Told when the timer fires or a pending timer is cancelled. */
    public interface Callback {
        void onTimerFired();

        void onTimerCancelled();
    }

    private final long delay;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            synchronized (ReminderTimer.this) {
                if (!pending) {
                    return;
                }
                pending = false;
            }
            callback.onTimerFired();
        }
    };

    public ReminderTimer(long delay, Callback callback) {
        this.delay = delay;
        this.callback = callback;
    }

    public synchronized void start() {
        handler.removeCallbacks(fire);
        pending = true;
        handler.postDelayed(fire, delay);
    }

    public void cancel() {
        synchronized (this) {
            handler.removeCallbacks(fire);
            if (!pending) {
                return;
            }
            pending = false;
        }
        callback.onTimerCancelled();
    }
}
