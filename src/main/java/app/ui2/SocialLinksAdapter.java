/*
 * Adapter for the social link list whose item click sends an approve or unapprove request for the
 * clicked link. It takes the session token from the activity's view model and works out which side
 * of the link the user is on. It then sends an ApproveSocialLinkRequest with an authorization
 * header. Success goes to ApproveLinkResponseHandler, which reloads the list, and failures are
 * dropped.
 */
package app.ui2;

import app.api.ApiClient;
import storage.SessionHolder;
import app.editor2.SocialLinksEditViewModel;
import app.auth.SessionResponse;
import app.ui4.ListenerCallbackDispatcher;
import app.ui4.SocialLinkAdapter;
import billing.AuthHeaders;
import reminders.Session;
import reminders.SessionParser;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.net.dto.ApproveSocialLinkRequest;
import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

public final class SocialLinksAdapter extends SocialLinkAdapter {
   public final ASocialLinks activity;

   public SocialLinksAdapter(ASocialLinks activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(SocialLink link) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "item");
      super.onItemClick(link);
      ASocialLinks activity = this.activity;
      SessionResponse session = ((SessionHolder) activity.viewModel.getValue()).getSession();
      // Without a session the click does nothing beyond the base class behaviour.
      if (session != null) {
         String token = session.getToken();
         kotlin.jvm.internal.Intrinsics.checkNotNull(token);
         Session currentSession = SessionParser.parse(token);
         User targetUser = link.getTargetUser();
         // A missing target user yields the text "null", so the comparison falls to the source
         // branch unless the parsed id is that same text.
         String targetUserId = String.valueOf(targetUser != null ? targetUser.getId() : null);
         // Toggles the approval on the side of the link the current user is on
         boolean approve = true;
         // For example, a user who is the target with targetApprove true gets approve false. A
         // user who is the source with sourceApprove false keeps approve true.
         if (kotlin.jvm.internal.Intrinsics.areEqual(targetUserId, currentSession.userId)) {
            if (link.getTargetApprove()) {
               approve = false;
            }
         } else if (link.getSourceApprove()) {
            approve = false;
         }

         SocialLinksEditViewModel repository = activity.socialLinksRepository;
         repository.getClass();
         ApproveSocialLinkRequest request = new ApproveSocialLinkRequest();
         request.setSocialLinkId(link.getId());
         request.setApprove(approve);
         ApiClient apiClient = repository.linksStore;
         // With no access token the header is an empty string; otherwise it is "Bearer " followed
         // by what AuthHeaders.appendAccessToken appends.
         String authorization = apiClient.getAuthState().getAccessToken() != null
               ? AuthHeaders.appendAccessToken(apiClient, new StringBuilder("Bearer ")) : "";
         // The request runs on the I/O scheduler, and both the success and error callbacks run on
         // the main thread.
         apiClient.getApi().approveSocialLink(authorization, request)
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ListenerCallbackDispatcher(28, new ApproveLinkResponseHandler(activity, link)), new ActionConsumer(1, IgnoreThrowableHandler.INSTANCE)));
      }
   }
}
