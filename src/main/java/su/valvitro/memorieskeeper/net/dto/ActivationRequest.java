package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Activates an account with the code that was e-mailed (user/activate). userId is set only by the
 * e-mail change flow.
 */
@Keep
public class ActivationRequest {

    private String email;
    private String code;
    private String userId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
