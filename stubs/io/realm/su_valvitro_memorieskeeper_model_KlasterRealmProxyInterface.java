// Stand-in: Realm Java 10 annotation processor output, io.realm.su_valvitro_memorieskeeper_model_KlasterRealmProxyInterface
// (the accessor interface of the model Klaster). The in-memory fake reads the fields directly.
package io.realm;

import java.util.UUID;

/**
 * Declares a getter and setter for each property; list properties are RealmList, and version is
 * the only boxed Long.
 */
public interface su_valvitro_memorieskeeper_model_KlasterRealmProxyInterface {
    RealmList<Integer> realmGet$calendarType();
    long realmGet$createdAt();
    long realmGet$date();
    boolean realmGet$deleted();
    long realmGet$duration();
    int realmGet$endIndex();
    UUID realmGet$id();
    int realmGet$priority();
    RealmList<String> realmGet$repeatFrequencies();
    RealmList<Integer> realmGet$repeatIntervals();
    UUID realmGet$smartNoteId();
    int realmGet$startIndex();
    long realmGet$tempId();
    boolean realmGet$timeAM();
    RealmList<String> realmGet$type();
    long realmGet$updatedAt();
    long realmGet$uploadedAt();
    Long realmGet$version();
    void realmSet$calendarType(RealmList<Integer> value);
    void realmSet$createdAt(long value);
    void realmSet$date(long value);
    void realmSet$deleted(boolean value);
    void realmSet$duration(long value);
    void realmSet$endIndex(int value);
    void realmSet$id(UUID value);
    void realmSet$priority(int value);
    void realmSet$repeatFrequencies(RealmList<String> value);
    void realmSet$repeatIntervals(RealmList<Integer> value);
    void realmSet$smartNoteId(UUID value);
    void realmSet$startIndex(int value);
    void realmSet$tempId(long value);
    void realmSet$timeAM(boolean value);
    void realmSet$type(RealmList<String> value);
    void realmSet$updatedAt(long value);
    void realmSet$uploadedAt(long value);
    void realmSet$version(Long value);
}
