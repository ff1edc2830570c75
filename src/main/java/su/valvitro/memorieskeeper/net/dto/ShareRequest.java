/*
 * Mutable holder naming a target user, a file and an edit permission, each set independently.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class ShareRequest {

    private UUID targetUserId;
    private UUID fileId;
    /**
     * Boxed Boolean: null until setCanEdit runs and distinct from false, so unboxing getCanEdit()
     * when it was never set throws a NullPointerException.
     */
    private Boolean canEdit;

    public Boolean getCanEdit() {
        return canEdit;
    }

    public UUID getFileId() {
        return fileId;
    }

    public UUID getTargetUserId() {
        return targetUserId;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setFileId(UUID fileId) {
        this.fileId = fileId;
    }

    public void setTargetUserId(UUID targetUserId) {
        this.targetUserId = targetUserId;
    }
}
