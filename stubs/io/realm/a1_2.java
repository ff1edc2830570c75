// Stand-in: Realm Java 10, io.realm.RealmResults under its R8 name a1_2. RealmResults extends it and
// every result list the fake hands out is a RealmResults, so it passes as either name.
package io.realm;

import java.util.List;
import java.util.function.Supplier;

public abstract class a1_2<E> extends OrderedRealmCollectionImpl<E> {
    a1_2(BaseRealm realm, Class<E> clazz, Supplier<List<Object>> query, boolean async) {
        super(realm, clazz, query, async);
    }
}
