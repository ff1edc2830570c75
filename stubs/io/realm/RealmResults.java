// Stand-in: Realm Java 10, io.realm.RealmResults: a live result list (see OrderedRealmCollectionImpl).
package io.realm;

import io.realm.internal.ObservableCollection;

import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends a1_2<E> {

    RealmResults(BaseRealm realm, Class<E> clazz, Supplier<List<Object>> query, boolean async) {
        super(realm, clazz, query, async);
    }

    public void addChangeListener(RealmChangeListener<? super RealmResults<E>> listener) {
        c(listener, true);
        // a.b() does nothing in this stub; Realm's checkIfValid throws IllegalStateException on a
        // closed realm or wrong thread.
        a.b();
        ((af.a_2) a.e.capabilities).a("Listeners cannot be used on current thread.");
        b.a(this, new ObservableCollection.RealmChangeListenerWrapper<>(listener));
    }

    public void removeChangeListener(RealmChangeListener<? super RealmResults<E>> listener) {
        c(listener, true);
        b.i(this, new ObservableCollection.RealmChangeListenerWrapper<>(listener));
    }

    public void removeAllChangeListeners() {
        b.h();
    }
}
