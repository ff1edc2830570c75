/*
 * Mutable record linking a source User and a target User to a file UUID, with an edit flag and an
 * existence flag. Getters and setters each work on a single field with no validation, and the
 * users are held by reference.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import su.valvitro.memorieskeeper.model.pojo.User;

@Keep
public final class Share {
    private UUID id;
    private User sourceUser;
    private User targetUser;
    private UUID file;
    private boolean canEdit;
    /**
     * Gson reads and writes this field under the JSON key "exist" rather than the field name
     * isExist.
     */
    @SerializedName("exist")
    private boolean isExist;

    public Share(UUID id, User sourceUser,
                 User targetUser, UUID file,
                 boolean canEdit, boolean isExist) {
        this.id = id;
        this.sourceUser = sourceUser;
        this.targetUser = targetUser;
        this.file = file;
        this.canEdit = canEdit;
        this.isExist = isExist;
    }

    /**
     * Each call draws a fresh random UUID, so two default shares never share an id by
     * construction. Users and file start null, canEdit starts false and isExist starts true.
     */
    public Share() {
        this(UUID.randomUUID(), null, null, null, false,
                true);
    }

    public final boolean getCanEdit() {
        return this.canEdit;
    }

    public final UUID getFile() {
        return this.file;
    }

    public final UUID getId() {
        return this.id;
    }

    public final User getSourceUser() {
        return this.sourceUser;
    }

    public final User getTargetUser() {
        return this.targetUser;
    }

    public final boolean isExist() {
        return this.isExist;
    }

    public final void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public final void setExist(boolean isExist) {
        this.isExist = isExist;
    }

    public final void setFile(UUID file) {
        this.file = file;
    }

    public final void setId(UUID id) {
        this.id = id;
    }

    public final void setSourceUser(User sourceUser) {
        this.sourceUser = sourceUser;
    }

    public final void setTargetUser(User targetUser) {
        this.targetUser = targetUser;
    }

    @Override
    public String toString() {
        // Users are printed through User.toString, and a user or file that is unset prints as
        // "null".
        return "Share(id=" + this.id + ", sourceUser=" + this.sourceUser + ", targetUser=" + this.targetUser + ", file=" + this.file + ", canEdit=" + this.canEdit + ", isExist=" + this.isExist + ')';
    }
}
