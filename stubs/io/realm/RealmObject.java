// Stand-in: Realm Java 10, io.realm.RealmObject. A managed object is the stored instance itself
// (see Store); these calls read its state there.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return Store.isValid(this);
    }

    /** Queries of this store run synchronously, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        Store.ObjState s = Store.state(this);
        if (s == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!s.valid) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        s.store.delete(Collections.singletonList(this));
    }
}
