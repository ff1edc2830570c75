// Stand-in: Realm Java 10, io.realm.internal.OsObjectStore under its R8 member name: c is
// getSchemaVersion(sharedRealm), the schema version of the configuration the Realm was opened on.
package io.realm.internal;

public final class OsObjectStore {
    private OsObjectStore() {
    }

    public static long c(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }
}
