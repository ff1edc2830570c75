/*
 * Decides whether one social link matches a search. It finds the other user on the link, relative
 * to the session's userId, and tests the query against that user's email and nickname.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reminders.Session;

import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;

public final class SocialLinkMatchPredicate extends Lambda implements Function1 {
    public final Session selfUser;
    public final String query;

    public SocialLinkMatchPredicate(Session session, String str) {
        super(1);
        this.selfUser = session;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SocialLink socialLink = (SocialLink) obj;
        User sourceUser = socialLink.getSourceUser();
        // If the source id equals selfUser.userId, the target is the other user; otherwise the
        // source is. A null source becomes "null" and is compared as text.
        User targetUser = Intrinsics.areEqual(String.valueOf(sourceUser != null ? sourceUser.getId() : null), selfUser.userId) ? socialLink.getTargetUser() : socialLink.getSourceUser();
        String queryText = query.toString();
        // An empty query matches any link whose other user is non-null.
        return targetUser != null && (bg.n.Q(targetUser.getEmail(), queryText, false) || bg.n.Q(targetUser.getNickname(), queryText, false) || (queryText.length() == 0));
    }
}
