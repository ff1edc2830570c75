package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Sets the user's privacy (user/changePrivacy): the name of a PrivacyLevel constant, e.g. "VISIBLE".
 */
@Keep
public class UserPrivacyRequest {

    private String privacy;

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }
}
