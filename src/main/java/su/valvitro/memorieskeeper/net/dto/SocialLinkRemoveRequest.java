/*
 * Mutable holder for one social link UUID, null until setSocialLinkId runs; @Keep preserves the
 * class under code shrinking.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class SocialLinkRemoveRequest {

    private UUID socialLinkId;

    public UUID getSocialLinkId() {
        return socialLinkId;
    }

    public void setSocialLinkId(UUID socialLinkId) {
        this.socialLinkId = socialLinkId;
    }
}
