package su.valvitro.memorieskeeper.net.webauth.dto;

import androidx.annotation.Keep;

/**
 * dto используемый при подтверждении добавления в друзья
 */
@Keep
public class ApproveSocialLinkRequest {
    // id SocialLink'а
    private String socialLinkId;
    // true - подтверждаем добавление в друзья, false - отказываем
    private Boolean approve;

    public ApproveSocialLinkRequest() {

    }

    public String getSocialLinkId() {
        return socialLinkId;
    }

    public void setSocialLinkId(String socialLinkId) {
        this.socialLinkId = socialLinkId;
    }

    /**
     * Boxed Boolean: null until set, which is neither approval nor refusal.
     */
    public Boolean getApprove() {
        return approve;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }
}
