/*
 * Mutable request body for sharing a file with another user, holding both ids as strings and an
 * optional edit permission.
 */
package su.valvitro.memorieskeeper.net.webauth.dto;

import androidx.annotation.Keep;

@Keep
public class ShareRequest {
    private String fileId;
    private String targetUserId;
    /**
     * This is a boxed Boolean, so an unset permission stays null rather than false.
     */
    private Boolean canEdit;

    public ShareRequest() {

    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }
}
