/*
 * ShareLinkHandler uses this as the success consumer of its create-share request. It hides the
 * progress bar and redraws the toggled row, so the row reflects the adapter's data once the server
 * has answered.
 */
package app.ui2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import rf.l_2;
import sf.k_2;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class ShareSuccessAction extends k_2 implements l_2 {
    public final ProgressBar progressBar;
    public final ASocialLinkShareDialog dialog;
    /**
     * This is the adapter position of the toggled target; only that row is redrawn.
     */
    public final int position;

    public ShareSuccessAction(ProgressBar progressBar, ASocialLinkShareDialog aSocialLinkShareDialog, int i) {
        super(1);
        this.progressBar = progressBar;
        this.dialog = aSocialLinkShareDialog;
        this.position = i;
    }

    @Override
    public final Object invoke(Object o) {
        MessageResponse messageResponse = (MessageResponse) o;
        ProgressBar progressBar = this.progressBar;
        // 8 is View.GONE. This step matches the error path, so the bar is hidden on either
        // outcome.
        progressBar.setVisibility(8);
        RecyclerView.Adapter resultsAdapter = this.dialog.resultsAdapter;
        // If no results adapter exists, the row refresh is skipped.
        if (resultsAdapter != null) {
            resultsAdapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
