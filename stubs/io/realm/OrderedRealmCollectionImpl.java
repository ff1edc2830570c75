// Stand-in: Realm Java 10, io.realm.OrderedRealmCollectionImpl: the live result list of the
// in-memory fake. It re-runs its query when the store has changed since the last read (and on every
// read while a write transaction is open), so it always shows the current data. Iterators walk a
// snapshot, as Realm's do. Fields a (realm) and b (OsResults, which holds the change listeners) and
// the inner iterator class c_2 keep their R8 names, which the app uses directly.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    /** The realm. */
    public final BaseRealm a;
    /** The native results: here, the holder of the change listeners. */
    public final OsResults b;

    final Class<E> clazz;
    private final Supplier<List<Object>> query;
    private List<Object> cache;
    private long cacheVersion = -1;
    /** Set for findAllAsync results until the first listener has been called once. */
    private boolean loadPending;
    /** What the listeners last saw (set when they are called). */
    List<Object> lastDelivered;

    OrderedRealmCollectionImpl(BaseRealm realm, Class<E> clazz, Supplier<List<Object>> query, boolean async) {
        this.a = realm;
        this.clazz = clazz;
        this.query = query;
        this.loadPending = async;
        this.b = new OsResults(this::listenersChanged);
    }

    /** The current content (managed objects). */
    List<Object> evaluate() {
        Store store = a.store;
        synchronized (store) {
            long version = store.modCount;
            if (cache == null || version != cacheVersion || store.anyTransaction()) {
                cache = query.get();
                cacheVersion = version;
            }
            return cache;
        }
    }

    private void listenersChanged() {
        if (b.hasListeners()) {
            if (lastDelivered == null) {
                lastDelivered = new ArrayList<>(evaluate());
            }
            a.store.watch(this);
            if (loadPending) {
                // The first call of an async query's listeners, once its results are there.
                loadPending = false;
                lastDelivered = new ArrayList<>(evaluate());
                b.deliver();
            }
        } else {
            a.store.unwatch(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) evaluate().get(location);
    }

    @Override
    public int size() {
        return evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new c_2();
    }

    /** OrderedRealmCollectionImpl.RealmCollectionIterator: walks a snapshot of the results. */
    public class c_2 extends OsResults.a_2<E> {
        private final List<Object> snapshot = new ArrayList<>(evaluate());
        private int next;

        @Override
        public boolean hasNext() {
            return next < snapshot.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public E next() {
            if (next >= snapshot.size()) {
                throw new NoSuchElementException("Cannot access index " + next + " when size is " + snapshot.size() + ". Remember to check hasNext() before using next().");
            }
            return (E) snapshot.get(next++);
        }
    }

    public boolean isValid() {
        return !a.isClosed();
    }

    public E first() {
        List<Object> all = evaluate();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        List<Object> all = new ArrayList<>(evaluate());
        a.store.delete(all);
        return !all.isEmpty();
    }

    /** checkForAddRemoveListener under its R8 name. */
    public void c(Object listener, boolean checkListener) {
        if (checkListener && listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
    }
}
