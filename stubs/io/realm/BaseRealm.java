// Stand-in: Realm Java 10, io.realm.BaseRealm (the in-memory fake: see Store). Fields a (frozen) and
// e (sharedRealm) and method b() (checkIfValid) keep their R8 names, which the app reads directly.
package io.realm;

import io.realm.internal.OsSharedRealm;

import java.io.Closeable;

public abstract class BaseRealm extends a_2 implements Closeable {
    /** frozen: always false here. */
    public final boolean a = false;
    /** sharedRealm: capabilities and realmNotifier. */
    public final OsSharedRealm e;

    final Store store;
    final Thread thread = Thread.currentThread();
    int refCount;
    volatile boolean closed;

    BaseRealm(Store store) {
        this.store = store;
        this.e = new OsSharedRealm(new af.a_2());
        this.e.schemaVersion = store.configuration.getSchemaVersion();
    }

    /** checkIfValid. Lenient: a closed instance keeps working on the shared in-memory store. */
    public void b() {
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        store.close(this);
    }
}
