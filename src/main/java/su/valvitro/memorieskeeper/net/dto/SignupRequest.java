package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Creates an account (auth signup); the server e-mails an activation code.
 */
@Keep
public class SignupRequest {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
