package app.ui2;

import androidx.appcompat.widget.SearchView;

import sf.Intrinsics;

import app.auth.SessionResponse;
import storage.SessionHolder;
import app.ui4.ActivityCallbackDispatcher;

import reminders.Session;
import reminders.SessionParser;

import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

/**
 * Filters the social links list as the user types.
 */
public final class SocialLinkSearchListener implements SearchView.OnQueryTextListener {
    public final ASocialLinks links;

    public SocialLinkSearchListener(ASocialLinks aSocialLinks) {
        this.links = aSocialLinks;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.f("newText", str);
        ASocialLinks aSocialLinks = this.links;
        SessionResponse sessionResponse = ((SessionHolder) aSocialLinks.viewModel.getValue()).getSession();
        if (sessionResponse != null) {
            String token = sessionResponse.getToken();
            Intrinsics.c(token);
            // The session is parsed from the token so the predicate can tell which side of each
            // link is the current user.
            Session session = SessionParser.parse(token);
            ie.e_2 linksCall = aSocialLinks.socialLinksRepository.socialLinks.c(je.a_2.a()).h(xe.a_2.a);
            SocialLinkFilterAction socialLinkFilterAction = new SocialLinkFilterAction(aSocialLinks, session, str);
            linksCall.f(new qe.c_2<>(new ActionConsumer(0, socialLinkFilterAction), new ActivityCallbackDispatcher(29, IgnoreErrorAction.INSTANCE)));
        }


        // Returning false leaves SearchView's default handling in place.
        return false;
    }


    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.f("query", str);

        return false;
    }
}
