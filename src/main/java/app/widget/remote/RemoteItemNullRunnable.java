/*
 * Fallback task for a widget row whose item is missing or invalid. It logs the case, writes 0 into
 * the first slot of the shared result array, then clears the lock's busy flag and notifies one
 * waiting thread.
 */
package app.widget.remote;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import sl.SyncLock;

public final class RemoteItemNullRunnable implements Runnable {
    public final SyncLock lock;
    public final NoteWidgetFactory owner;
    public final Long[] result;

    public RemoteItemNullRunnable(int i, NoteWidgetFactory widgetFactory, Long[] longArr, SyncLock syncLock) {
        this.owner = widgetFactory;
        this.result = longArr;
        this.lock = syncLock;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Long[] result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        SyncLock lock = this.lock;
        Intrinsics.checkNotNullParameter(lock, "$lock");
        Log.d("RScrollableViewsFactory", "item is null or invalid");
        // The result is written before the lock is released, so the woken thread reads 0.
        result[0] = 0L;
        synchronized (lock) {
            lock.busy = false;
            lock.notify();
        }
    }
}
