/*
 * Runs one of several deferred actions, chosen by tag, when it is posted, casting target to the
 * type that action needs. Tag 0 shows the keyboard and sends focus() to the editor, 1 refreshes a
 * WeeksAdapter, 2 invokes a Function0, 3 calls queryPurchasesRuStore, and any other value scrolls
 * an ASyncNotesDialog to the bottom.
 */
package app.editor;

import android.view.View;
import android.widget.ScrollView;

import app.screen.KeyboardUtils;
import app.calendar.weeks.WeeksAdapter;
import billing.BillingRepository;

import kotlin.jvm.functions.Function0;

import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;

public final class DispatchRunnable implements Runnable {
    @Override
    public final void run() {
        // tag selects the deferred action to perform on target
        switch (tag) {
            case 0: {
                Editor webView = (Editor) target;
                KeyboardUtils.showKeyboard();
                webView.evaluate("javascript:focus()", null);
                break;
            }
            case 1: {
                WeeksAdapter weeksAdapter = (WeeksAdapter) target;
                // The flag is cleared before notifying, so a later run without a new request skips
                // the refresh.
                if (weeksAdapter.getNeedsRefresh()) {
                    weeksAdapter.setNeedsRefresh(false);
                    weeksAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                Function0 action = (Function0) target;
                action.invoke();
                break;
            }
            case 3: {
                BillingRepository repository = (BillingRepository) target;
                repository.queryPurchasesRuStore();
                break;
            }
            default: {
                ASyncNotesDialog dialog = (ASyncNotesDialog) target;
                ScrollView scrollView = dialog.moreScrollView;
                // moreScrollView can be null, and the scroll is then skipped.
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        }
    }


    /**
     * Callers must pair each tag with a target of the matching type, or the cast in run throws
     * ClassCastException.
     */
    public final int tag;
    public final Object target;

    public DispatchRunnable( int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
