/*
 * Receives the loaded social links and keeps those matching the search query for the given
 * session, using SocialLinkMatchPredicate. It shows the result in the ASocialLinks adapter.
 * PredicateAdapter wraps the predicate so Stream.filter can use it. The filtered list replaces the
 * adapter's contents, and notifyDataSetChanged redraws it.
 */
package app.ui2;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reminders.Session;

import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

public final class SocialLinkFilterAction extends Lambda implements Function1 {
    public final ASocialLinks socialLinks;
    public final Session session;
    public final String query;

    public SocialLinkFilterAction(ASocialLinks aSocialLinks, Session selfUser, String query) {
        super(1);
        this.socialLinks = aSocialLinks;
        this.session = selfUser;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        List linksList = (List) obj;
        Stream stream = linksList.stream();
        SocialLinkMatchPredicate socialLinkMatchPredicate = new SocialLinkMatchPredicate(session, query);
        PredicateAdapter predicateAdapter = new PredicateAdapter(1, socialLinkMatchPredicate);
        List list = null;
        Stream filtered = stream.filter(predicateAdapter);
        if (filtered != null) {
            Object collected = filtered.collect(Collectors.toList());
            Intrinsics.checkNotNullExpressionValue(collected, "collect(Collectors.toList<T>())");
            list = (List) collected;
        }
        if (list != null) {
            // With no adapter yet, the filtered list is dropped and nothing is shown.
            SocialLinksAdapter socialLinksAdapter = this.socialLinks.adapter;
            if (socialLinksAdapter != null) {
                // The adapter's list is replaced, not merged: for example, 5 links with 2 matches
                // leave the adapter showing exactly those 2.
                socialLinksAdapter.setSocialLinks(list);
                socialLinksAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
