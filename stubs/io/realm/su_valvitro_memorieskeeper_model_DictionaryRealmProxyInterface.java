// Stand-in: Realm Java 10 annotation processor output, io.realm.su_valvitro_memorieskeeper_model_DictionaryRealmProxyInterface
// (the accessor interface of the model Dictionary). The in-memory fake reads the fields directly.
package io.realm;

import java.util.UUID;

public interface su_valvitro_memorieskeeper_model_DictionaryRealmProxyInterface {
    String realmGet$author();
    UUID realmGet$id();
    String realmGet$languageCode();
    String realmGet$languageEn();
    String realmGet$languageNative();
    String realmGet$version();
    void realmSet$author(String value);
    void realmSet$id(UUID value);
    void realmSet$languageCode(String value);
    void realmSet$languageEn(String value);
    void realmSet$languageNative(String value);
    void realmSet$version(String value);
}
