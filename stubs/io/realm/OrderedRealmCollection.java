// Stand-in: Realm Java 10, io.realm.OrderedRealmCollection (also c0_2, its R8 name).
package io.realm;

public interface OrderedRealmCollection<E> extends c0_2<E> {
}
