package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Runs work on the UI thread. */
public final class UiDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiDispatcher() {
    }

    /**
     * Runs action on the UI thread: through the activity when context is one, at once when
     * already on the main thread, posted to it otherwise.
     */
    public static void run(Context context, Runnable action) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(action);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
