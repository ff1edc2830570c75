package app.concurrent;

import android.os.Handler;
import android.os.HandlerThread;

/** A started background thread with its own looper; work is posted to it through handler. */
public final class WorkerThread extends HandlerThread {
    public final Handler handler;

    public WorkerThread() {
        super("WorkerThread");
        start();
        handler = new Handler(getLooper());
    }
}
