/*
 * Mutable holder for a target user UUID and a file UUID; unlike ShareRequest it has no canEdit
 * flag, and both fields stay null until their setters run.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class FileShareRequest {

    private UUID targetUserId;
    private UUID fileId;

    public UUID getFileId() {
        return fileId;
    }

    public UUID getTargetUserId() {
        return targetUserId;
    }

    public void setFileId(UUID fileId) {
        this.fileId = fileId;
    }

    public void setTargetUserId(UUID targetUserId) {
        this.targetUserId = targetUserId;
    }
}
