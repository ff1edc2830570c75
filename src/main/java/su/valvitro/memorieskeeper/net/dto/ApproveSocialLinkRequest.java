/*
 * Mutable holder pairing a social link UUID with a Boolean approve flag; both stay null until set,
 * so an unset flag reads as null rather than false.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class ApproveSocialLinkRequest {

    private UUID socialLinkId;
    private Boolean approve;

    public Boolean getApprove() {
        return approve;
    }

    public UUID getSocialLinkId() {
        return socialLinkId;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public void setSocialLinkId(UUID socialLinkId) {
        this.socialLinkId = socialLinkId;
    }
}
