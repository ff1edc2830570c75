/*
 * ShareLinkHandler uses this as the error consumer of its delete-share request. It hides the
 * progress bar and asks the list adapter to redraw the row at the stored position.
 */
package app.ui2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import rf.l_2;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class DeleteShareErrorAction extends k_2 implements l_2 {
    public final ProgressBar progressBar;
    public final ASocialLinkShareDialog dialog;
    /**
     * This is the adapter row that started the request, so only that row is redrawn.
     */
    public final int position;

    public DeleteShareErrorAction(ProgressBar progressBar, ASocialLinkShareDialog aSocialLinkShareDialog, int i) {
        super(1);
        this.progressBar = progressBar;
        this.dialog = aSocialLinkShareDialog;
        this.position = i;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ProgressBar progressBar = this.progressBar;
        // 8 is View.GONE, which hides the bar and frees its layout space.
        progressBar.setVisibility(8);
        RecyclerView.Adapter resultsAdapter = this.dialog.resultsAdapter;
        // If the dialog has no adapter yet, only the progress bar is hidden.
        if (resultsAdapter != null) {
            resultsAdapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
