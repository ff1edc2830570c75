package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The auth server's token response (Keycloak-style token endpoint), as returned by login and
 * refreshToken and kept by SessionHolder. The two expiry calendars are not sent by the server:
 * they are set from expires_in / refresh_expires_in (read as milliseconds, as the callers do)
 * before the session is saved, and are stored with it.
 */
public final class SessionResponse {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private Integer expiresIn;

    @SerializedName("refresh_expires_in")
    private Integer refreshExpiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    /** Space-separated granted scopes, e.g. "OFFLINE_ACCESS". */
    @SerializedName("scope")
    private String scope;

    /** The server-side id of this sign-in session (the id the user/sessions list shows). */
    @SerializedName("session_state")
    private String sessionState;

    @SerializedName("access_expires_at")
    private Calendar accessExpiresAt;

    @SerializedName("refresh_expires_at")
    private Calendar refreshExpiresAt;

    /** The access token (a JWT). */
    public String getAccessToken() {
        return accessToken;
    }

    /** Same as getAccessToken. */
    public String getToken() {
        return accessToken;
    }

    /** Same as getAccessToken. */
    public String token() {
        return accessToken;
    }

    /** Same as getAccessToken: the JWT the callers parse for id, nickname and e-mail. */
    public String sessionKey() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public Integer getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public Calendar getAccessExpiresAt() {
        return accessExpiresAt;
    }

    public void setAccessExpiresAt(Calendar accessExpiresAt) {
        this.accessExpiresAt = accessExpiresAt;
    }

    public Calendar getRefreshExpiresAt() {
        return refreshExpiresAt;
    }

    public void setRefreshExpiresAt(Calendar refreshExpiresAt) {
        this.refreshExpiresAt = refreshExpiresAt;
    }

    /** Same as getAccessExpiresAt. */
    public Calendar expiresAt() {
        return accessExpiresAt;
    }

    public String getSessionId() {
        return sessionState;
    }

    /** Same as getSessionId. */
    public String sessionId() {
        return sessionState;
    }

    /** Same as getSessionId. */
    public String getId() {
        return sessionState;
    }

    /** The granted scopes, split from the scope string; null when the server sent none. */
    public List<String> scopes() {
        if (scope == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (String s : Arrays.asList(scope.trim().split("\\s+"))) {
            if (!s.isEmpty()) {
                result.add(s);
            }
        }
        return result;
    }
}
