package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

/**
 * Names one user by id, for user/getUser. The id stays null until set.
 */
@Keep
public class UserRequest {

    private UUID uuid;

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
