// Stand-in: Realm Java 10, io.realm.OrderedRealmCollectionChangeListener under its R8 name b0_2, whose
// onChange the code names a; onChange hands on to a, so a b0_2 is also an OrderedRealmCollectionChangeListener.
package io.realm;

public interface b0_2<T> extends OrderedRealmCollectionChangeListener<T> {
    void a(T t, io.realm.internal.p_2 changeSet);

    @Override
    default void onChange(T t, io.realm.internal.p_2 changeSet) {
        a(t, changeSet);
    }
}
