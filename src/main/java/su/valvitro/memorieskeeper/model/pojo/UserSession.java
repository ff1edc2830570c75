/*
 * Describes a session by id, IP address, client, a set of scope strings, a lock flag, three long
 * timestamps and an optional version. No constructor or setter checks for null. The mask
 * constructor fills defaults, and the no-arg constructor relies on it for an all-default instance.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserSession {
    private UUID id;

    private String ipAddress;

    private String client;

    private Set<String> scope;

    private boolean locked;

    private long createdAt;

    private long updatedAt;

    private long uploadedAt;

    private Long version;

    /**
     * Stores scope by reference, so later changes to the passed set show up here.
     */
    public UserSession(UUID id, String ipAddress, String client, Set<String> scope, boolean locked, long createdAt, long updatedAt, long uploadedAt, Long version) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.client = client;
        this.scope = scope;
        this.locked = locked;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uploadedAt = uploadedAt;
        this.version = version;
    }

    /**
     * Bit 1 nulls id, 2 ipAddress, 4 client and 8 scope; 16 clears locked; 32, 64 and 128 zero the
     * three timestamps; and 256 nulls version; marker is never read.
     */
    public UserSession(UUID id, String ipAddress, String client, Set scope, boolean locked, long createdAt, long updatedAt, long uploadedAt, Long version, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : ipAddress, (mask & 4) != 0 ? null : client, (mask & 8) != 0 ? null : scope, (mask & 16) != 0 ? false : locked, (mask & 32) != 0 ? 0 : createdAt, (mask & 64) != 0 ? 0 : updatedAt, (mask & 128) != 0 ? 0 : uploadedAt, (mask & 256) != 0 ? null : version);
    }

    public UserSession() {
        // Mask 511 sets all nine bits, giving null references, false, and zero timestamps.
        this(null, null, null, null, false, 0, 0, 0, null, 511, null);
    }

    public final String getClient() {
        return this.client;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final UUID getId() {
        return this.id;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * Returns the stored set itself, which may be null.
     */
    public final Set<String> getScope() {
        return this.scope;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getUploadedAt() {
        return this.uploadedAt;
    }

    /**
     * version is a boxed Long, so unlike the timestamps it can be null.
     */
    public final Long getVersion() {
        return this.version;
    }

    public final void setClient(String client) {
        this.client = client;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(UUID id) {
        this.id = id;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setScope(Set<String> scope) {
        this.scope = scope;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public final void setVersion(Long version) {
        this.version = version;
    }
}
