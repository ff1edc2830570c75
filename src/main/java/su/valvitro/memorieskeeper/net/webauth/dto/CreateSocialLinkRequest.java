/*
 * Request body for sending a friend request, naming the initiator and the recipient by email
 * rather than by the UUIDs that SocialLink holds.
 */
package su.valvitro.memorieskeeper.net.webauth.dto;

import androidx.annotation.Keep;

/**
 * dto используемый при отправке заявки в друзья
 */
@Keep
public class CreateSocialLinkRequest {
    // email инициатора
    private String sourceUserEmail;
    // email получателя
    private String targetUserEmail;

    /**
     * Both emails start as null and are filled through the setters.
     */
    public CreateSocialLinkRequest() {

    }

    public String getSourceUserEmail() {
        return sourceUserEmail;
    }

    public void setSourceUserEmail(String sourceUserEmail) {
        this.sourceUserEmail = sourceUserEmail;
    }

    public String getTargetUserEmail() {
        return targetUserEmail;
    }

    public void setTargetUserEmail(String targetUserEmail) {
        this.targetUserEmail = targetUserEmail;
    }
}
