package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * A single e-mail address: auth sendEmail (activation code again) and resetPassword.
 */
@Keep
public class EmailRequest {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
