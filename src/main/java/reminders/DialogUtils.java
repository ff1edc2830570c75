package reminders;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/** The screens' modal wait dialog. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A non-cancelable dialog holding only a spinning progress bar. It is created, not shown:
     * callers show and dismiss it around their requests.
     */
    public static AlertDialog createProgressDialog(Context context) {
        int padding = (int) LayoutConstants.dpToPx(24f, context);
        FrameLayout frame = new FrameLayout(context);
        frame.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        frame.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new AlertDialog.Builder(context)
                .setView(frame)
                .setCancelable(false)
                .create();
    }
}
