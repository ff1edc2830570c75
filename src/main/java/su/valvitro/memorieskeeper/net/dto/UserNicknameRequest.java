/*
 * Holds one nickname string, returned exactly as set; it stays null until setNickname is called.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * The new nickname, for user/changeNickname.
 */
@Keep
public class UserNicknameRequest {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
