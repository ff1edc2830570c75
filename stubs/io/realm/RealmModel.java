// Stand-in: Realm Java 10, io.realm.RealmModel (marker of model classes).
package io.realm;

public interface RealmModel {
}
