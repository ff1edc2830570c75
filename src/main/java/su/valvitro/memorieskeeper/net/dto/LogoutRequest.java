package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Names the session to end, for user/logout; the id is the session's id as text.
 */
@Keep
public class LogoutRequest {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
