/*
 * Turns each sync broadcast into one SyncListener call. onReceive reads the task, status and code
 * extras, defaulting to 0, and turns a missing message into "". A nonzero task takes priority over
 * status. Otherwise the status picks the call, and for 1003 and 1004 the code refines it. Any
 * unmatched combination is dropped without a call.
 */
package sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Maps the sync broadcasts (action su.valvitro.memorieskeeper.services.SyncService2; extras task,
 * status, code, message) to a SyncListener. The codes are the ones the sync worker's listeners send:
 * 1001 started, 1002 finished, 1003 progress (2001 downloaded, 2003 uploaded, 2005 stored, 2006
 * session ready, 2007/2008/2009 steps), 1004 failure (2002 download stage, 2004 upload stage).
 */
public final class SyncReceiver extends BroadcastReceiver {

    public final SyncListener listener;

    public SyncReceiver(SyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int task = intent.getIntExtra("task", 0);
        int status = intent.getIntExtra("status", 0);
        int code = intent.getIntExtra("code", 0);
        String message = intent.getStringExtra("message");
        // Replacing null here is what keeps every text passed to the listener non-null.
        if (message == null) {
            message = "";
        }
        // Any nonzero task skips the status dispatch entirely. Task 1 forwards its message, and
        // other task values are ignored.
        if (task != 0) {
            if (task == 1) {
                listener.onTaskMessage(message);
            }
            return;
        }
        switch (status) {
            case 1001:
                listener.onSyncStarted(message);
                break;
            case 1002:
                listener.onSyncFinished(message);
                break;
            // For example, status 1003 with code 2001 and message "5" calls
            // onDownloadProgress("5"). Code 2002 under this status matches nothing.
            case 1003:
                switch (code) {
                    case 2001:
                        listener.onDownloadProgress(message);
                        break;
                    case 2003:
                        listener.onUploadProgress(message);
                        break;
                    case 2005:
                        listener.onAuthenticated();
                        break;
                    case 2006:
                        listener.onInit(message);
                        break;
                    case 2007:
                    case 2008:
                    case 2009:
                        listener.onSyncProgress();
                        break;
                    default:
                        break;
                }
                break;
            case 1004:
                // Only codes 2002 and 2004 are reported. Any other failure code under 1004 reaches
                // the listener as nothing.
                if (code == 2002) {
                    listener.onSyncFailed();
                } else if (code == 2004) {
                    listener.onSyncCancelled();
                }
                break;
            default:
                break;
        }
    }
}
