package logging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import su.valvitro.memorieskeeper.App;

/**
 * Shows short messages as toasts from any thread: a message sent to {@link #handler} with the text
 * as its obj is shown on the main thread. The callers name the same call differently (show, post,
 * showToast, postMessage, showMessage); log and logError only write to the log.
 */
public final class MainThreadHolder {
    private static final String TAG = "MainThreadHolder";

    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        Context context = App.appContext;
        if (context != null && message.obj != null) {
            Toast.makeText(context, (CharSequence) message.obj, Toast.LENGTH_SHORT).show();
        }
        return true;
    });

    private MainThreadHolder() {
    }

    public static void show(String text) {
        Message.obtain(handler, 0, text).sendToTarget();
    }

    public static void post(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void postMessage(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void log(String text) {
        Log.e(TAG, String.valueOf(text));
    }

    public static void logError(String text) {
        log(text);
    }
}
