package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

/**
 * The signed-in user as the server describes them (GET user/principal). username is the user's id
 * (the UUID text, the same as the access token's user_id claim); nickname may be null or empty.
 */
@Keep
public class UserDetails {

    private String username;
    private String email;
    private String nickname;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
