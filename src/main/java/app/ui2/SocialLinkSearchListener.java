/*
 * Search listener for ASocialLinks that reloads and filters the social links on every query
 * change. With a stored session, it parses the token into a Session and subscribes to the
 * repository's links Single on io, with delivery on the main thread. It hands the list to
 * SocialLinkFilterAction through ActionConsumer, and errors go to IgnoreErrorAction. Without a
 * session nothing happens.
 */
package app.ui2;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import app.auth.SessionResponse;
import storage.SessionHolder;
import app.ui4.ActivityCallbackDispatcher;

import reminders.Session;
import reminders.SessionParser;

import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

public final class SocialLinkSearchListener implements SearchView.OnQueryTextListener {
    public final ASocialLinks links;

    public SocialLinkSearchListener(ASocialLinks aSocialLinks) {
        this.links = aSocialLinks;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        ASocialLinks aSocialLinks = this.links;
        SessionResponse sessionResponse = ((SessionHolder) aSocialLinks.viewModel.getValue()).getSession();
        if (sessionResponse != null) {
            String token = sessionResponse.getToken();
            // A session with a null token throws here before any request.
            Intrinsics.checkNotNull(token);
            Session session = SessionParser.parse(token);
            io.reactivex.Single linksCall = aSocialLinks.socialLinksRepository.socialLinks.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            SocialLinkFilterAction socialLinkFilterAction = new SocialLinkFilterAction(aSocialLinks, session, str);
            linksCall.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActionConsumer(0, socialLinkFilterAction), new ActivityCallbackDispatcher(29, IgnoreErrorAction.INSTANCE)));
        }


        // Returning false lets SearchView run its default behaviour.
        return false;
    }


    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");

        // Submission does nothing beyond the default SearchView handling.
        return false;
    }
}
