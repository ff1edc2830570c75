/*
 * ShareAdapter subclass for ASocialLinkShareDialog that turns two adapter events into server
 * calls. Removing a share sends a DeleteShareRequest. Toggling a target sends a ShareRequest for
 * the dialog's note, naming that target and whether it can edit. Both paths show the progress bar,
 * build the auth header, run the call on the io scheduler with results delivered on the main
 * thread, and pass the row position to success and error actions. Those actions hide the bar and
 * redraw that row.
 */
package app.ui2;

import android.widget.ProgressBar;

import java.util.UUID;

import app.api.ApiClient;
import app.editor2.SocialLinksViewModel;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.ShareAdapter;
import billing.AuthHeaders;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.net.dto.DeleteShareRequest;
import su.valvitro.memorieskeeper.net.dto.ShareRequest;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class ShareLinkHandler extends ShareAdapter {
    public final ASocialLinkShareDialog dialog;
    /**
     * This bar is shared by both requests: it is shown here and hidden by whichever result action
     * runs.
     */
    public final ProgressBar progressBar;

    public ShareLinkHandler(ASocialLinkShareDialog aSocialLinkShareDialog, ProgressBar progressBar) {
        this.dialog = aSocialLinkShareDialog;
        this.progressBar = progressBar;
    }

    @Override
    public final void onShareRemoved(UUID uuid, int i) {
        Intrinsics.checkNotNullParameter(uuid, "shareId");
        // The base class handles the removal first; the network request follows.
        super.onShareRemoved(uuid, i);
        ProgressBar progressBar = this.progressBar;
        // 0 is View.VISIBLE; the bar stays up until a success or error action hides it.
        progressBar.setVisibility(0);
        ASocialLinkShareDialog aSocialLinkShareDialog = this.dialog;
        SocialLinksViewModel viewModel = aSocialLinkShareDialog.realmRepository;
        // Calling getClass makes a null viewModel fail with a NullPointerException before the
        // request is built.
        viewModel.getClass();
        DeleteShareRequest deleteShareRequest = new DeleteShareRequest();
        deleteShareRequest.setShareId(uuid);
        ApiClient apiClient = viewModel.linksStore;
        // Bearer header from the stored access token, empty when there is none
        String authorization = apiClient.getAuthStorage().getAccessToken() != null ? AuthHeaders.appendAccessToken(apiClient, new StringBuilder("Bearer ")) : "";
        // subscribeOn puts the request on the io scheduler and observeOn delivers the result on
        // the Android main thread, so both actions can change views safely.
        io.reactivex.Single call = apiClient.getApi().deleteShare(authorization, deleteShareRequest).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // The success and error consumers each wrap an action given the same bar, dialog and
        // position i, so either outcome updates the same row.
        call.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActivityCallbackDispatcher(24, new DeleteShareSuccessAction(progressBar, aSocialLinkShareDialog, i)), new ActivityCallbackDispatcher(27, new DeleteShareErrorAction(progressBar, aSocialLinkShareDialog, i))));
    }

    @Override
    public final void onTargetToggled(UUID uuid, boolean z, int i) {
        Intrinsics.checkNotNullParameter(uuid, "targetId");
        // The base class always sees the toggle, even when no request follows.
        super.onTargetToggled(uuid, z, i);
        ASocialLinkShareDialog aSocialLinkShareDialog = this.dialog;
        // Without a note id, no request is sent and the progress bar stays as it was.
        if (aSocialLinkShareDialog.noteId != null) {
            ProgressBar progressBar = this.progressBar;
            progressBar.setVisibility(0);
            UUID noteId = aSocialLinkShareDialog.noteId;
            Intrinsics.checkNotNull(noteId);
            SocialLinksViewModel viewModel = aSocialLinkShareDialog.realmRepository;
            viewModel.getClass();
            ShareRequest shareRequest = new ShareRequest();
            shareRequest.setFileId(noteId);
            shareRequest.setTargetUserId(uuid);
            // canEdit follows the toggle state z. For example, switching a target on sends canEdit
            // true for that user.
            shareRequest.setCanEdit(z);
            ApiClient apiClient = viewModel.linksStore;
            // The header is "Bearer " plus the access token, as in the delete path, and empty when
            // no token is stored.
            String authorization = apiClient.getAuthStorage().getAccessToken() != null ? AuthHeaders.appendAccessToken(apiClient, new StringBuilder("Bearer ")) : "";
            io.reactivex.Single call = apiClient.getApi().createShare(authorization, shareRequest).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            // The call uses the same threading as the delete call. Position i lets the response
            // redraw the row that was toggled.
            call.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActivityCallbackDispatcher(26, new ShareSuccessAction(progressBar, aSocialLinkShareDialog, i)), new ActivityCallbackDispatcher(25, new ShareErrorAction(progressBar, aSocialLinkShareDialog, i))));
        }
    }
}
