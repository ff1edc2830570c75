package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Carries the id of the signed-in session, for POST sync/getSessionKey.
 */
@Keep
public class SyncSessionRequest {

    private String userSessionId;

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }
}
