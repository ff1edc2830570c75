// Stand-in: Realm Java 10, io.realm.internal.OsSharedRealm: only the fields the app and OsObjectStore read.
package io.realm.internal;

public final class OsSharedRealm {
    public final a_2 capabilities;
    public final RealmNotifier realmNotifier = new RealmNotifier();
    /** Schema version of the configuration it was opened on (OsObjectStore.c reads it). */
    public long schemaVersion;

    public OsSharedRealm(a_2 capabilities) {
        this.capabilities = capabilities;
    }
}
