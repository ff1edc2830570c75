// Stand-in: Realm Java 10, io.realm.DynamicRealm under its R8 name n: only named by RealmMigration
// (r0_2); the in-memory fake never creates one.
package io.realm;

public final class n {
    private n() {
    }
}
