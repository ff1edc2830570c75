package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * Looks users up by e-mail (user/getUsers). A null e-mail asks for no filter.
 */
@Keep
public class SearchRequest {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
