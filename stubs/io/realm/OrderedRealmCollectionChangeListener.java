// Stand-in: Realm Java 10, io.realm.OrderedRealmCollectionChangeListener. The change set is
// io.realm.internal.p_2 (OrderedCollectionChangeSet under its R8 name), as the app's listeners declare it.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, io.realm.internal.p_2 changeSet);
}
