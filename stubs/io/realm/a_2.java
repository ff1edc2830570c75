// Stand-in: Realm Java 10, io.realm.BaseRealm under its R8 name a_2 (io.realm.a_2.g is
// BaseRealm.applicationContext, set by Realm.init). BaseRealm extends it, so both names are one class
// chain; the implementation is in BaseRealm, Realm and Store.
package io.realm;

import android.content.Context;

public abstract class a_2 {
    /** BaseRealm.applicationContext. */
    public static volatile Context g;

    a_2() {
    }
}
