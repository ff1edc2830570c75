/*
 * Defines SyncSession, a Realm-persisted record holding an id, a private, public and session key,
 * a type, an optional user id, three long timestamps and an optional version. Reads and writes go
 * through the realmGet$/realmSet$ pair of each property, which a Realm proxy subclass overrides to
 * reach the database, so the Java fields back only unmanaged instances. Every constructor path
 * ends in the ten-argument constructor, which injects the proxy context before it sets any
 * property. The public getters and setters wrap those accessors and add null checks for the
 * non-nullable properties.
 */
package su.valvitro.memorieskeeper.model;

import android.util.Base64;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.su_valvitro_memorieskeeper_model_SyncSessionRealmProxyInterface;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class SyncSession extends RealmObject implements su_valvitro_memorieskeeper_model_SyncSessionRealmProxyInterface {

    public static final SyncSessionCompanion Companion = new SyncSessionCompanion();

    /**
     * Holds the same string as the name of the type property.
     */
    public static final String TYPE = "type";

    /**
     * TYPE_REQUEST and TYPE_RESPONSE are the two type values named here; no constructor or setter
     * restricts type to them.
     */
    public static final String TYPE_REQUEST = "request";

    public static final String TYPE_RESPONSE = "response";
    /**
     * Read from outside only through access$getMODEL_NAME$cp.
     */
    private static final String MODEL_NAME = "SyncSession";
    private long createdAt;

    private UUID id;

    private String privateKey;

    private String publicKey;

    private String sessionKey;

    private String type;

    private long updatedAt;

    private long uploadedAt;

    private UUID userId;

    private Long version;

    /**
     * Bit n of mask replaces parameter n with its default: 1 gives a random UUID for id, 2, 4, 8
     * and 16 give empty strings for the three keys and type, 32 gives a null userId, 64 to 256
     * give zero timestamps, and 512 gives a null version. With mask 6 (2|4), for example,
     * privateKey and publicKey become empty and the other arguments pass through; marker is never
     * read.
     */
    public SyncSession(UUID id, String privateKey, String publicKey, String sessionKey, String type, UUID userId, long createdAt, long updatedAt, long uploadedAt, Long version, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID() : id, (mask & 2) != 0 ? "" : privateKey, (mask & 4) != 0 ? "" : publicKey, (mask & 8) != 0 ? "" : sessionKey, (mask & 16) != 0 ? "" : type, (mask & 32) != 0 ? null : userId, (mask & 64) != 0 ? 0 : createdAt, (mask & 128) != 0 ? 0 : updatedAt, (mask & 256) != 0 ? 0 : uploadedAt, (mask & 512) != 0 ? null : version);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Throws on a null id, privateKey, publicKey, sessionKey or type; userId and version may be
     * null.
     */
    public SyncSession(UUID id, String privateKey, String publicKey, String sessionKey, String type, UUID userId, long createdAt, long updatedAt, long uploadedAt, Long version) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(type, "type");
        // Injection happens before the realmSet$ calls, so that on a proxy they reach the
        // Realm-backed implementation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$privateKey(privateKey);
        realmSet$publicKey(publicKey);
        realmSet$sessionKey(sessionKey);
        realmSet$type(type);
        realmSet$userId(userId);
        realmSet$createdAt(createdAt);
        realmSet$updatedAt(updatedAt);
        realmSet$uploadedAt(uploadedAt);
        realmSet$version(version);
    }

    /**
     * Mask 1023 sets all ten bits, so the result has a fresh random id, empty keys and type, a
     * null userId and version, and zero timestamps.
     */
    public SyncSession() {
        this(null, null, null, null, null, null, 0, 0, 0, null, 1023, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Static access point for the private MODEL_NAME constant.
     */
    public static final String access$getMODEL_NAME$cp() {
        return MODEL_NAME;
    }

    /**
     * Getters read through realmGet$, so a managed proxy returns the stored value rather than the
     * field.
     */
    public final long getCreatedAt() {
        return realmGet$createdAt();
    }

    public final UUID getId() {
        return realmGet$id();
    }

    public final String getPrivateKey() {
        return realmGet$privateKey();
    }

    public final String getPublicKey() {
        return realmGet$publicKey();
    }

    public final String getSessionKey() {
        return realmGet$sessionKey();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public final UUID getUserId() {
        return realmGet$userId();
    }

    public final Long getVersion() {
        return realmGet$version();
    }

    /**
     * On an unmanaged instance these accessors read and write the plain fields directly.
     */
    @Override
    public long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public UUID realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$privateKey() {
        return this.privateKey;
    }

    @Override
    public String realmGet$publicKey() {
        return this.publicKey;
    }

    @Override
    public String realmGet$sessionKey() {
        return this.sessionKey;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public long realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    @Override
    public UUID realmGet$userId() {
        return this.userId;
    }

    @Override
    public Long realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(UUID id) {
        this.id = id;
    }

    @Override
    public void realmSet$privateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public void realmSet$publicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public void realmSet$sessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public void realmSet$userId(UUID userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$version(Long version) {
        this.version = version;
    }

    public final void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Setters for id, the keys and type reject null, matching the main constructor.
     */
    public final void setId(UUID id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setPrivateKey(String privateKey) {
        Intrinsics.checkNotNullParameter(privateKey, "<set-?>");
        realmSet$privateKey(privateKey);
    }

    public final void setPublicKey(String publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, "<set-?>");
        realmSet$publicKey(publicKey);
    }

    public final void setSessionKey(String sessionKey) {
        Intrinsics.checkNotNullParameter(sessionKey, "<set-?>");
        realmSet$sessionKey(sessionKey);
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        realmSet$type(type);
    }

    public final void setUpdatedAt(long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    /**
     * userId and version accept null, as in the constructor.
     */
    public final void setUserId(UUID userId) {
        realmSet$userId(userId);
    }

    public final void setVersion(Long version) {
        realmSet$version(version);
    }

    @Override
    public String toString() {
        // Shows the session key only as its decoded byte length, using Base64 flag 0 (DEFAULT),
        // and leaves the private key out entirely; a sessionKey that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException here.
        return "SyncSession(id=" + realmGet$id() + ", publicKey='" + realmGet$publicKey() + "', sessionKey=" + Base64.decode(realmGet$sessionKey(), 0).length + " bytes , type='" + realmGet$type() + "', userId='" + realmGet$userId() + "', createdAt=" + realmGet$createdAt() + ", updatedAt=" + realmGet$updatedAt() + ", uploadedAt=" + realmGet$uploadedAt() + ")";
    }

    public static final class SyncSessionCompanion {
    }
}
