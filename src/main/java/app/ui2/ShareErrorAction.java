/*
 * ShareLinkHandler uses this as the error consumer of its create-share request. It hides the
 * progress bar and redraws the toggled row, so the row shows the adapter's current state after a
 * failure.
 */
package app.ui2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import rf.l_2;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class ShareErrorAction extends k_2 implements l_2 {
    public final ProgressBar progressBar;
    public final ASocialLinkShareDialog dialog;
    /**
     * This is the row index passed to onTargetToggled; it selects the single row to redraw.
     */
    public final int position;

    public ShareErrorAction(ProgressBar progressBar, ASocialLinkShareDialog aSocialLinkShareDialog, int i) {
        super(1);
        this.progressBar = progressBar;
        this.dialog = aSocialLinkShareDialog;
        this.position = i;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ProgressBar progressBar = this.progressBar;
        // 8 is View.GONE.
        progressBar.setVisibility(8);
        RecyclerView.Adapter resultsAdapter = this.dialog.resultsAdapter;
        // If the dialog has no results adapter, only the bar is hidden.
        if (resultsAdapter != null) {
            resultsAdapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
