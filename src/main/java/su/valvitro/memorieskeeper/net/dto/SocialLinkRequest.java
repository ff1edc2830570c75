/*
 * Mutable holder for a target user's email as a plain String; any value, including null, is stored
 * as given.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

@Keep
public class SocialLinkRequest {

    private String targetUserEmail;

    public String getTargetUserEmail() {
        return targetUserEmail;
    }

    public void setTargetUserEmail(String targetUserEmail) {
        this.targetUserEmail = targetUserEmail;
    }
}
