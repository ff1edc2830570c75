/*
 * Holds one refresh-token string, stored and returned exactly as set; it is null until
 * setRefreshToken is called.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Carries the refresh token, for auth refreshToken.
 */
@Keep
public class TokenRefreshRequest {

    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
