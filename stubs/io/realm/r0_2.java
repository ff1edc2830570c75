// Stand-in: Realm Java 10, io.realm.RealmMigration under its R8 name r0_2 (migrate is a(DynamicRealm),
// R8 having dropped the unused version arguments). The in-memory fake never migrates.
package io.realm;

public interface r0_2 {
    void a(n realm);
}
