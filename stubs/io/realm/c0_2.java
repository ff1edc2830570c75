// Stand-in: Realm Java 10, io.realm.OrderedRealmCollection under its R8 name c0_2.
// OrderedRealmCollection extends it, and RealmResults and RealmList implement both.
package io.realm;

import java.util.List;

public interface c0_2<E> extends List<E> {
}
