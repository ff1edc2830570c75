/*
 * A receiver that turns the task, status and code extras and the message of a sync broadcast into
 * at most one SyncServiceListener call. Task 1 only forwards the message; task 0 dispatches on
 * status, and for statuses 1003 and 1004 also on code; any other task or unmatched value calls
 * nothing. Each delivery builds a new WidgetUpdater from the received context and keeps it in a
 * field, and status 1002 updates it before reporting the finished sync.
 */
package app.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.dispatch.WidgetUpdater;

import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusReceiver extends BroadcastReceiver {
    public final SyncServiceListener listener;
    public WidgetUpdater notifier;

    public SyncStatusReceiver(SyncServiceListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Replaced on every broadcast, so the field holds the updater for the latest context only.
        this.notifier = new WidgetUpdater(context);
        int intExtra = intent.getIntExtra("task", 0);
        int intExtra2 = intent.getIntExtra("status", 0);
        // Missing integer extras read as 0, so a broadcast without a task is handled as task 0.
        int intExtra3 = intent.getIntExtra("code", 0);
        String stringExtra = intent.getStringExtra("message");
        // A missing message becomes an empty string, so listeners never receive null.
        if (stringExtra == null) {
            stringExtra = "";
        }

        var listener = this.listener;
        // Task 1 ignores status and code: task 1 with status 1002, for example, calls
        // onTaskMessage, not onSyncFinished.
        if (intExtra != 0) {
            if (intExtra == 1) {
                listener.onTaskMessage(stringExtra);
            }
        } else {
            switch (intExtra2) {
                case 1001:
                    listener.onInit(stringExtra);
                    break;
                case 1002:
                    var notifier = this.notifier;
                    if (notifier != null) {
                        notifier.update();
                    }
                    listener.onSyncFinished(stringExtra);
                    break;
                case 1003:
                    // The code picks the callback; only codes 2001 and 2003 pass the message, and
                    // an unknown code calls nothing.
                    switch (intExtra3) {
                        case 2001:
                            listener.onDownloadProgress(stringExtra);
                            return;
                        case 2003:
                            listener.onUploadProgress(stringExtra);
                            return;
                        case 2005:
                            listener.onAuthenticated();
                            return;
                        case 2006:
                            listener.onTokenRefreshed();
                            return;
                        case 2007:
                            listener.onConnectionLost();
                            return;
                        case 2008:
                            listener.onNetworkRestored();
                            return;
                        case 2009:
                            listener.onSyncFailed();
                            return;
                        default:
                            return;
                    }
                case 1004:
                    // Code 2002 reports the analysed text with its message, 2004 reports the
                    // failure, and any other code calls nothing.
                    if (intExtra3 == 2002) {
                        listener.onTextAnalysed(stringExtra);
                        return;
                    } else if (intExtra3 != 2004) {
                        return;
                    } else {
                        listener.onTextAnalyseFailed(stringExtra);
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
