// Stand-in: Realm Java 10, io.realm.internal.OsSharedRealm: only the two fields the app reads.
package io.realm.internal;

public final class OsSharedRealm {
    public final a_2 capabilities;
    public final RealmNotifier realmNotifier = new RealmNotifier();

    public OsSharedRealm(a_2 capabilities) {
        this.capabilities = capabilities;
    }
}
