/*
 * Shows a sync dialog that cannot be cancelled, starts a one-time BackgroundSyncWorker run and
 * mirrors the sync's progress inside the dialog. onCreate builds the dialog, binds its views and
 * buttons, queues the work and registers syncReceiver for local broadcasts; onDestroy removes the
 * registration and closes the window. The SyncServiceListener callbacks share logBuilder, a
 * timestamped log shown in logView. They switch the dialog between a busy state (progress bar
 * showing) and a result state (log and buttons showing). onInit clears the log, the error
 * callbacks leave an error status on screen, and onSyncFinished dismisses the dialog.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiClient;
import base.BaseActivity;
import app.config.TimeUtils;
import app.editor.DispatchRunnable;
import app.sync.SyncServiceListener;
import app.sync.SyncStatusReceiver;
import app.ui2.DismissDialogCoroutine;
import app.ui2.NotesScrollToBottomRunnable;
import app.ui2.SyncNotesCoroutine;
import app.ui2.SyncOkResultAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import ui.checkbox.ViewBinder;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;

@SuppressLint("CheckResult")
public final class ASyncNotesDialog extends BaseActivity implements si.a_2, SyncServiceListener {
    
    /**
     * Filled on first access through SyncDialogHolderProvider, which calls u0() on this activity
     * to get the context it resolves from.
     */
    private final Lazy sessionHolder = LazyKt.lazy(new SyncDialogHolderProvider(this, ji.b_2.d));
    
    private final ApiClient apiClient = new ApiClient();
    
    /**
     * Stays null until the end of onCreate, which is why onDestroy and onSyncFinished check it for
     * null before use.
     */
    public com.afollestad.materialdialogs.MaterialDialog dialog;
    
    public Button cancelButton;
    
    public Button repeatButton;
    
    /**
     * These views stay null when the inflated dialog layout lacks their IDs, so each callback
     * checks them for null before touching them.
     */
    public TextView logView;
    public ProgressBar progressBar;
    public TextView statusTextView;
    public LinearLayout buttonsLayout;
    public View customView;
    public ScrollView moreScrollView;
    
    /**
     * The progress, error and finish callbacks each append a line that begins with a newline and a
     * timestamp, and onInit empties it. The Log.d calls print the whole buffer each time, not just
     * the newest line.
     */
    public final StringBuilder logBuilder = new StringBuilder();
    /**
     * Passed to setLength in onInit, so the log is emptied completely rather than cut to some
     * shorter length.
     */
    public static final int INITIAL_VALUE = 0;
    
    /**
     * Built around this activity and registered in onCreate. It must be unregistered in onDestroy,
     * as done there, because LocalBroadcastManager keeps a reference to every registered receiver.
     */
    public final SyncStatusReceiver syncReceiver = new SyncStatusReceiver(this);
    
    /**
     * Throws UninitializedPropertyAccessException until onCreate calls setCustomView, so every
     * view lookup has to come after that call.
     */
    public final View getCustomView() {
        View view = this.customView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customView");
        }
        
        return view;
    }
    
    public final void setCustomView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.customView = view;
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero for both animation resources removes the close transition, so the activity leaves
        // the screen without any animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_nothing);
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        // With cancelling, cancel-on-outside-touch and auto-dismiss all turned off, back presses,
        // taps outside and the dialog's own actions do not close it. It closes through explicit
        // dismiss() calls such as the ones in onSyncFinished and onDestroy.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.noAutoDismiss();
        a5.b_2.d(dialog, R.layout.dialog_sync_notes);
        dialog.cornerRadius(16.0F, null);
        dialog.show();
        i2.b_2.d(dialog, new SyncOkResultAction(this));
        // Must run before the getCustomView calls below, which would otherwise throw.
        this.setCustomView(a5.b_2.f(dialog));
        
        View view = this.getCustomView();
        logView = (TextView) view.findViewById(R.id.textViewLog);
        moreScrollView = (ScrollView) getCustomView().findViewById(R.id.moreLayout);
        buttonsLayout = (LinearLayout) getCustomView().findViewById(R.id.bottomButtonsLayout);
        progressBar = (ProgressBar) getCustomView().findViewById(R.id.syncProgressBar);
        statusTextView = (TextView) getCustomView().findViewById(R.id.syncTextView);
        repeatButton = (Button) getCustomView().findViewById(R.id.repeatButton);
        cancelButton = (Button) getCustomView().findViewById(R.id.cancelButton);
        // Repeat starts a new SyncNotesCoroutine built around this activity, and cancel runs
        // DismissDialogCoroutine on the dialog. Either button is skipped silently if the layout
        // lacks its ID.
        if (repeatButton != null) {
            Button button = repeatButton;
            ViewBinder.bindClickListener(button, new SyncNotesCoroutine(this, null));
        }
        
        if (cancelButton != null) {
            Button button = cancelButton;
            ViewBinder.bindClickListener(button, new DismissDialogCoroutine(dialog, null));
        }
        
        // Assigned only after the buttons are bound, so the field stays null for all of the setup
        // above.
        this.dialog = dialog;
        this.getCustomView();
        Intrinsics.checkNotNull(this.dialog);
        String localClassName = this.getLocalClassName();
        Intrinsics.checkNotNullExpressionValue(localClassName, "this@ASyncNotesDialog.localClassName");
        // Each time onCreate runs, including after the activity is recreated, another one-time run
        // is queued, tagged with this activity's local class name.
        BackgroundSyncWorker.Enqueuer.enqueueOneTime(localClassName, true);
        IntentFilter filter = new IntentFilter("su.valvitro.memorieskeeper.services.SyncService2");
        // Only local broadcasts carrying exactly this action reach syncReceiver. onDestroy
        // unregisters this same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.syncReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        // Unregistering first means no further broadcast reaches the callbacks while the dialog is
        // being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.syncReceiver);
        com.afollestad.materialdialogs.MaterialDialog currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            // Only the window is released here; the dismiss callbacks (SyncOkResultAction) belong
            // to the cancel button and the finished sync.
            currentDialog.setOnDismissListener(null);
            currentDialog.dismiss();
        }
        super.onDestroy();
    }
    
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is reported as handled but does nothing.
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
    }

    /**
     * SyncDialogHolderProvider calls this on the first access of sessionHolder and resolves the
     * holder from the context returned here.
     */
    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }

    @Override
    public final void onAuthenticated() {
    }

    @Override
    public final void onConnectionLost() {
    }

    /**
     * For result "12" this appends "\n<time>: onDownloadComplete: 12 item(s)", refreshes logView
     * and may scroll. The progress bar and status text are left as they are.
     */
    @Override
    public final void onDownloadProgress(String result) {
        StringBuilder builder = this.logBuilder;
        builder.append("\n");
        builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": onDownloadComplete: " + result + " item(s)");
        TextView textView = this.logView;
        if (textView != null) {
            textView.setText((CharSequence)this.logBuilder);
        }

        View scrollView = this.moreScrollView;
        if (scrollView != null) {
            // The scroll is skipped while the scroll view holds focus, so its position is not
            // changed then.
            Boolean focused = scrollView.isFocused();
            Intrinsics.checkNotNull(focused);
            if (!(Boolean)focused) {
                scrollView = (View) this.moreScrollView;
                if (scrollView != null) {
                    // Posted rather than run directly so it executes from the main thread's queue
                    // after this callback returns, once the new text has been set.
                    Runnable scrollAction = new NotesScrollToBottomRunnable(this, 8);
                    scrollView.post(scrollAction);
                }
            }
        }

        String message = "downloadComplete: " + this.logBuilder;
        Log.d(TAG, message);
    }

    @Override
    public final void onSyncFailed() {
    }

    @Override
    public final void onTokenRefreshed() {
    }
    
    /**
     * Switches to the result state: log area and buttons shown, progress hidden, status set to the
     * error string. It then appends one of two lines chosen by bg.n.Q(result, "401", false). When
     * that returns true, a prompt to log in is added; otherwise "onDownloadError " followed by
     * result.
     */
    @Override
    public final void onTextAnalysed(String result) {
        View scrollView = this.moreScrollView;
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
        
        scrollView = this.buttonsLayout;
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
        
        scrollView = this.progressBar;
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
        
        TextView textView = this.statusTextView;
        if (textView != null) {
            textView.setText((CharSequence)this.getString(R.string.error));
        }
        
        if (bg.n.Q(result, "401", false)) {
            StringBuilder builder = this.logBuilder;
            builder.append("\n");
            builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": Can't start synchronisation. Please, log in!");
        } else {
            StringBuilder builder = this.logBuilder;
            builder.append("\n");
            builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": onDownloadError " + result);
        }
        
        textView = this.logView;
        if (textView != null) {
            textView.setText((CharSequence)this.logBuilder);
        }
        
        scrollView = this.moreScrollView;
        if (scrollView != null) {
            Boolean focused = scrollView.isFocused();
            Intrinsics.checkNotNull(focused);
            if (!(Boolean)focused) {
                scrollView = (View) this.moreScrollView;
                if (scrollView != null) {
                    // Same deferred scroll as in the other callbacks, but through a
                    // DispatchRunnable.
                    Runnable scrollAction = new DispatchRunnable(4, this);
                    scrollView.post(scrollAction);
                }
            }
        }
        
        String message = "downloadError: " + this.logBuilder;
        Log.d(TAG, message);
    }

    /**
     * Resets to the busy state: status set to restoring_your_notes, progress shown, log area and
     * buttons hidden. It also clears the log text so that a repeated run starts from an empty log.
     */
    @Override
    public final void onInit(String message) {
        TextView textView = this.statusTextView;
        if (textView != null) {
            textView.setText((CharSequence)this.getString(R.string.restoring_your_notes));
        }

        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = this.moreScrollView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        view = this.buttonsLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        StringBuilder builder = this.logBuilder;
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.setLength(INITIAL_VALUE);
        TextView logTextView = this.logView;
        if (logTextView != null) {
            logTextView.setText((CharSequence)this.logBuilder);
        }
    }

    @Override
    public final void onNetworkRestored() {
    }

    /**
     * Shows the buttons and an error status but, unlike the other error callbacks, neither reveals
     * the log area nor appends to the log. Its "syncDrop" Log.d prints the buffer as it stands.
     */
    @Override
    public final void onTaskMessage(String message) {
        View view = this.buttonsLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = this.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        TextView textView = this.statusTextView;
        if (textView != null) {
            textView.setText((CharSequence)this.getString(R.string.error));
        }

        StringBuilder builder = this.logBuilder;
        String logMessage = "syncDrop: " + builder;
        Log.d(TAG, logMessage);
    }
    
    @Override
    public final void onUploadProgress(String message) {
    }
    
    /**
     * For any other message it switches to the result state with the error status and appends
     * either ": OK", when bg.n.Q(message, "406", false) returns true, or ": Response code: "
     * followed by message. The Log.d at the end runs in both cases, including the skipped one.
     */
    @Override
    public final void onTextAnalyseFailed(String message) {
        // A bare "HTTP 406" response is not reported in the dialog
        if (!Intrinsics.areEqual(message, "HTTP 406")) {
            View view = this.moreScrollView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = this.buttonsLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = this.progressBar;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            TextView textView = this.statusTextView;
            if (textView != null) {
                textView.setText((CharSequence)this.getString(R.string.error));
            }

            if (bg.n.Q(message, "406", false)) {
                StringBuilder builder = this.logBuilder;
                builder.append("\n");
                builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": OK");
            } else {
                StringBuilder builder = this.logBuilder;
                builder.append("\n");
                builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": Response code: " + message);
            }

            textView = this.logView;
            if (textView != null) {
                textView.setText((CharSequence)this.logBuilder);
            }

            View scrollView = this.moreScrollView;
            if (scrollView != null) {
                Boolean focused = scrollView.isFocused();
                Intrinsics.checkNotNull(focused);
                if (!(Boolean)focused) {
                    scrollView = (View) this.moreScrollView;
                    if (scrollView != null) {
                        Runnable scrollAction = new NotesScrollToBottomRunnable(this, 0);
                        scrollView.post(scrollAction);
                    }
                }
            }
        }

        String logMessage = "uploadError: " + this.logBuilder;
        Log.d(TAG, logMessage);
    }

    /**
     * Appends an onSyncComplete line and scrolls the same way as the progress callback, then
     * closes the dialog.
     */
    @Override
    public final void onSyncFinished(String result) {
        StringBuilder builder = this.logBuilder;
        builder.append("\n");
        builder.append(TimeUtils.mediumDateTime.format(System.currentTimeMillis()) + ": onSyncComplete");
        TextView textView = this.logView;
        if (textView != null) {
            textView.setText((CharSequence)this.logBuilder);
        }

        View scrollView = this.moreScrollView;
        if (scrollView != null) {
            Boolean focused = scrollView.isFocused();
            Intrinsics.checkNotNull(focused);
            if (!(Boolean)focused) {
                scrollView = (View) this.moreScrollView;
                if (scrollView != null) {
                    Runnable scrollAction = new NotesScrollToBottomRunnable(this, 1);
                    scrollView.post(scrollAction);
                }
            }
        }

        String msg = "syncFinish: " + this.logBuilder;
        Log.d(TAG, msg);
        // Unlike onDestroy, this dismissal keeps the dismiss listener attached, so the handling
        // registered in onCreate runs.
        com.afollestad.materialdialogs.MaterialDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }
}
