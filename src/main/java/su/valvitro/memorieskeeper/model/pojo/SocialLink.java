/*
 * Links a source user and a target user under an id, with one approval flag per side; nothing here
 * checks them. The mask constructor fills defaults, and the no-arg constructor uses it to create
 * an empty link.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SocialLink {

    private UUID id;

    private User sourceUser;

    private boolean sourceApprove;

    private User targetUser;

    private boolean targetApprove;

    public SocialLink(UUID id, User sourceUser, User targetUser, boolean sourceApprove, boolean targetApprove) {
        this.id = id;
        this.sourceUser = sourceUser;
        this.targetUser = targetUser;
        this.sourceApprove = sourceApprove;
        this.targetApprove = targetApprove;
    }

    /**
     * Bit 1 nulls id, 2 nulls sourceUser, 4 nulls targetUser, and 8 and 16 clear the two approve
     * flags; marker is never read.
     */
    public SocialLink(UUID id, User sourceUser, User targetUser, boolean sourceApprove, boolean targetApprove, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : sourceUser, (mask & 4) != 0 ? null : targetUser, (mask & 8) != 0 ? false : sourceApprove, (mask & 16) != 0 ? false : targetApprove);
    }

    public SocialLink() {
        // Mask 31 sets all five bits, so the link starts with null id and users and both flags
        // false.
        this(null, null, null, false, false, 31, null);
    }

    public final UUID getId() {
        return id;
    }

    public final boolean getSourceApprove() {
        return sourceApprove;
    }

    public final User getSourceUser() {
        return sourceUser;
    }

    public final boolean getTargetApprove() {
        return targetApprove;
    }

    public final User getTargetUser() {
        return targetUser;
    }

    public final void setId(UUID id) {
        this.id = id;
    }

    public final void setSourceApprove(boolean sourceApprove) {
        this.sourceApprove = sourceApprove;
    }

    public final void setSourceUser(User sourceUser) {
        this.sourceUser = sourceUser;
    }

    public final void setTargetApprove(boolean targetApprove) {
        this.targetApprove = targetApprove;
    }

    public final void setTargetUser(User targetUser) {
        this.targetUser = targetUser;
    }
}
