/*
 * A broadcast receiver that turns the integer task and status extras of a sync intent into
 * SyncListener calls. The status picks a group of callbacks and the task picks one inside it;
 * tasks 5 and 2 share a callback in every group, and pairs that match nothing call nothing.
 * Statuses 2001 and 4001 pass along the string result extra, except status 2001 with task 7, which
 * reads that extra as a boolean.
 */
package app.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SyncBroadcastReceiver extends BroadcastReceiver {
    public final SyncListener listener;

    public SyncBroadcastReceiver(SyncListener syncListener) {
        super();
        Intrinsics.checkNotNullParameter(syncListener, "listener");
        this.listener = syncListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Missing extras read as 0; task 0 selects onStarted, onDone or onResult when the status
        // matches.
        int task = intent.getIntExtra("task", 0);
        int status = intent.getIntExtra("status", 0);

        var listener = this.listener;
        // The ifs are independent, but a single task value matches at most one of them, so each
        // broadcast makes at most one call.
        if (status == 1001) {
            if (task == 7) {
                listener.onCancelled();
            }
            if (task == 6) {
                listener.onAborted();
            }
            if (task == 5 || task == 2) {
                listener.onCompleted();
            }
            if (task == 1) {
                listener.onProgress();
            }
            if (task == 0) {
                listener.onStarted();
            }
        }

        if (status == 2001) {
            // Read once before the task checks; a missing extra gives null, which is passed on
            // unchanged.
            String stringExtra = intent.getStringExtra("result");
            if (task == 7) {
                // The same key read as a boolean, false when it is absent or holds another type.
                listener.onSuccess(intent.getBooleanExtra("result", false));
            }
            if (task == 6) {
                listener.onWarning(stringExtra);
            }
            if (task == 5 || task == 2) {
                listener.onStopped();
            }
            if (task == 1) {
                listener.onTaskMessage(stringExtra);
            }
            if (task == 0) {
                listener.onDone();
            }
        }

        // Status 4001 has no task 7 branch, so that pair calls nothing.
        if (status == 4001) {
            String stringExtra3 = intent.getStringExtra("result");
            if (task == 5 || task == 2) {
                listener.onPartial(stringExtra3);
            }
            if (task == 6) {
                listener.onFailure(stringExtra3);
            }
            if (task == 1) {
                listener.onUpdate(stringExtra3);
            }
            if (task == 0) {
                listener.onResult(stringExtra3);
            }
        }
    }
}
