// Stand-in: Realm Java 10, io.realm.RealmList (see p0_2, its R8 name, which holds the code).
package io.realm;

public class RealmList<E> extends p0_2<E> {
    public RealmList() {
        super();
    }
}
