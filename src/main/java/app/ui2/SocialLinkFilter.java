/*
 * Filter for social links matching a search box. For each link it picks the user on the other side
 * from the current session user and tests that user's email and nickname against the text in the
 * box at call time.
 */
package app.ui2;

import android.widget.EditText;

import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;
import reminders.Session;

public final class SocialLinkFilter extends sf.k_2 implements rf.l_2 {
    public final Session currentUser;
    public final EditText searchText;

    public final Object invoke(Object obj) {
        User targetUser;
        SocialLink socialLink = (SocialLink) obj;
        User sourceUser = socialLink.getSourceUser();
        // The source id is compared as a string to the session userId; a null source gives "null",
        // which picks the source side.
        if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(sourceUser != null ? sourceUser.getId() : null), currentUser.userId)) {
            targetUser = socialLink.getTargetUser();
        } else {
            targetUser = socialLink.getSourceUser();
        }
        String query = searchText.getText().toString();
        // A link with no user on the other side never matches.
        if (targetUser == null) {
            return Boolean.FALSE;
        }
        // An empty query also matches, so every link with another user passes when the box is
        // empty.
        return Boolean.valueOf(bg.n.Q(targetUser.getEmail(), query, false) || bg.n.Q(targetUser.getNickname(), query, false) || query.length() == 0);
    }

    public SocialLinkFilter(Session session, EditText editText) {
        super(1);
        this.currentUser = session;
        this.searchText = editText;
    }
}
