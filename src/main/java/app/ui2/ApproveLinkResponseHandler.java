/*
 * Handles a successful reply to a link approval request. It ignores the reply body and reloads the
 * activity's social links on the I/O scheduler, with results delivered on the main thread. The
 * fresh list goes to SocialLinksUpdateHandler together with the clicked link, so that row can be
 * redrawn. Errors go to IgnoreErrorHandler and are dropped.
 */
package app.ui2;

import app.ui4.ActivityCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

public final class ApproveLinkResponseHandler extends sf.k_2 implements rf.l_2 {
   public final ASocialLinks activity;
   public final SocialLink link;

   @Override
   public final Object invoke(Object result) {
      MessageResponse response = (MessageResponse) result;
      ASocialLinks activity = this.activity;
      SocialLink link = this.link;
      // The link is checked here because it is passed on to the update handler, which looks it up
      // by equality in the adapter's old list.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "socialLink");
      // Reloads the links so the list shows the new approval state
      activity.socialLinksRepository.socialLinks
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActivityCallbackDispatcher(28, new SocialLinksUpdateHandler(activity, link)), new ListenerCallbackDispatcher(27, IgnoreErrorHandler.INSTANCE)));
      return kotlin.Unit.INSTANCE;
   }

   public ApproveLinkResponseHandler(ASocialLinks activity, SocialLink link) {
      super(1);
      this.activity = activity;
      this.link = link;
   }
}
