package app.tasks;

import app.widget.remote.NoteWidgetFactory;
import sl.SyncLock;

/**
 * Runs on the notes widget's worker thread: writes the number of loaded notes (0 before any are
 * loaded) to result[0], then releases the caller waiting on lock.
 */
public final class CountRunnable implements Runnable {
    public final int[] result;
    public final NoteWidgetFactory factory;
    public final SyncLock lock;
    public final int kind;

    public CountRunnable(int[] result, NoteWidgetFactory factory, SyncLock lock, int kind) {
        this.result = result;
        this.factory = factory;
        this.lock = lock;
        this.kind = kind;
    }

    @Override
    public void run() {
        result[0] = factory.notes != null ? factory.notes.size() : 0;
        synchronized (lock) {
            lock.busy = false;
            lock.notify();
        }
    }
}
