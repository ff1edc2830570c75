// Stand-in: Realm Java 10 annotation processor output, io.realm.su_valvitro_memorieskeeper_model_SyncSessionRealmProxyInterface
// (the accessor interface of the model SyncSession). The in-memory fake reads the fields directly.
package io.realm;

import java.util.UUID;

public interface su_valvitro_memorieskeeper_model_SyncSessionRealmProxyInterface {
    long realmGet$createdAt();
    UUID realmGet$id();
    String realmGet$privateKey();
    String realmGet$publicKey();
    String realmGet$sessionKey();
    String realmGet$type();
    long realmGet$updatedAt();
    long realmGet$uploadedAt();
    UUID realmGet$userId();
    Long realmGet$version();
    void realmSet$createdAt(long value);
    void realmSet$id(UUID value);
    void realmSet$privateKey(String value);
    void realmSet$publicKey(String value);
    void realmSet$sessionKey(String value);
    void realmSet$type(String value);
    void realmSet$updatedAt(long value);
    void realmSet$uploadedAt(long value);
    void realmSet$userId(UUID value);
    void realmSet$version(Long value);
}
