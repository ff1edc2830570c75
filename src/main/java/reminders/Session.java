package reminders;

/**
 * The signed-in user as the access token's claims describe them (see SessionParser). Any field is
 * null when the token lacks its claim or cannot be read.
 */
public final class Session {
    /** The user's id, the UUID text (claim "user_id"); the same value as userId. */
    public final String id;
    /** The user's id, the UUID text (claim "user_id"); compared with User.getId().toString(). */
    public final String userId;
    /** The token's subject (claim "sub"): the account's e-mail. */
    public final String subject;
    /** The account's e-mail (claim "email"). */
    public final String email;
    /** The user's nickname (claim "nickname"); may be empty. */
    public final String nickname;
    /** The display name (claim "name"): the nickname, or the e-mail when there is none. */
    public final String name;
    /** The account name shown in the settings (claim "preferred_username"). */
    public final String accountName;

    public Session(String userId, String subject, String email, String nickname, String name, String accountName) {
        this.id = userId;
        this.userId = userId;
        this.subject = subject;
        this.email = email;
        this.nickname = nickname;
        this.name = name;
        this.accountName = accountName;
    }
}
