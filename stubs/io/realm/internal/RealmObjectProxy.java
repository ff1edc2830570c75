// Stand-in: Realm Java 10, io.realm.internal.RealmObjectProxy. The fake never makes proxy
// subclasses (managed objects are the model instances), so no object implements it; the models'
// instanceof checks are always false. a() is realm$injectObjectContext under its R8 name.
package io.realm.internal;

public interface RealmObjectProxy {
    void a();

    void realm$injectObjectContext();
}
