package privacy;

/**
 * What others may see of the user. user/getPrivacy answers the set of levels in force (as the
 * constants' names in JSON); user/changePrivacy takes one name. VISIBLE: other users find this user
 * when they search by e-mail (user/getUsers).
 */
public enum PrivacyLevel {
    VISIBLE
}
