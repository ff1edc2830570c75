/*
 * Mutable model of a social link between two contacts: a required id, optional source and target
 * contact ids, and one approval flag for each side. The full constructor rejects a null id. The
 * defaulting constructor fills arguments from a bit mask before delegating to it, which is how the
 * no-argument constructor gets a random id. Among the setters, only setId checks for null.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.UUID;

/**
 * Объект связи для контактов в соц. сети.
 */
@Keep
public final class SocialLink {
    // id связи
    private @NotNull UUID id;
    // id исходящего контакта
    private @Nullable UUID sourceUserId;
    // id контакта с которым установлена связь
    private @Nullable UUID targetUserId;
    // является ли инициатор связи согласен с этой связью
    private boolean sourceApprove;
    // является ли получатель связи согласен с этой связью
    private boolean targetApprove;

    /**
     * Throws when id is null; the other four values are stored as given, so either user id may be
     * null and both approvals may be false.
     */
    public SocialLink(@NotNull UUID id, @Nullable UUID sourceUserId, @Nullable UUID targetUserId, boolean sourceApprove, boolean targetApprove) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
        this.sourceApprove = sourceApprove;
        this.targetApprove = targetApprove;
    }

    public SocialLink() {
        // Mask 31 is 1+2+4+8+16, so every default bit is set and the null arguments are all
        // replaced: id becomes a fresh random UUID, both user ids stay null and both approvals are
        // false.
        this(null, null, null, false, false, 31, null);
    }


    @Override
    public @NotNull String toString() {
        // Prints all five fields; a null user id appears as the text null.
        return "SocialLink(id=" + this.id + ", sourceUserId=" + this.sourceUserId + ", targetUserId=" + this.targetUserId + ", sourceApprove=" + this.sourceApprove + ", targetApprove=" + this.targetApprove + ')';
    }


    /**
     * Конструктор со значениями по умолчанию: каждый установленный бит defaultConstructorMarker
     * заменяет соответствующий аргумент значением по умолчанию (для id - случайным UUID).
     */
    public SocialLink(@Nullable UUID id, @Nullable UUID sourceUserId, @Nullable UUID targetUserId, boolean sourceApprove, boolean targetApprove, int defaultConstructorMarker, DefaultConstructorMarker marker) {
        // Each mask bit picks one argument in order: 1 id, 2 sourceUserId, 4 targetUserId, 8
        // sourceApprove, 16 targetApprove. For example, mask 6 nulls both user ids but keeps the
        // passed id and flags. With bit 1 clear, a null id reaches the checked constructor and is
        // rejected.
        this((defaultConstructorMarker & 1) != 0 ? UUID.randomUUID() : id, (defaultConstructorMarker & 2) != 0 ? null : sourceUserId, (defaultConstructorMarker & 4) != 0 ? null : targetUserId, (defaultConstructorMarker & 8) != 0 ? false : sourceApprove, (defaultConstructorMarker & 16) != 0 ? false : targetApprove);
    }

    public final @NotNull UUID getId() {
        return id;
    }

    public final void setId(@NotNull UUID uuid) {
        // Uses the same null rule as the constructor, so id can never become null after
        // construction.
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.id = uuid;
    }

    public final @Nullable UUID getSourceUserId() {
        return sourceUserId;
    }

    public final void setSourceUserId(@Nullable UUID uuid) {
        sourceUserId = uuid;
    }

    public final @Nullable UUID getTargetUserId() {
        return targetUserId;
    }

    public final void setTargetUserId(@Nullable UUID uuid) {
        targetUserId = uuid;
    }

    public final boolean getSourceApprove() {
        return sourceApprove;
    }

    public final void setSourceApprove(boolean sourceApprove) {
        this.sourceApprove = sourceApprove;
    }

    public final boolean getTargetApprove() {
        return targetApprove;
    }

    public final void setTargetApprove(boolean targetApprove) {
        this.targetApprove = targetApprove;
    }
}
