// Stand-in: Realm Java 10, io.realm.RealmList under its R8 name p0_2: an ArrayList. RealmList extends
// it (model fields are RealmList, so they pass as p0_2 too). Once the list belongs to a managed
// object, objects added to it are stored in the realm first (copied, or updated by primary key), as
// Realm does; the store keeps such lists free of deleted objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public class p0_2<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    /** The store of the managed object holding this list; null while unmanaged. */
    transient Store store;

    public p0_2() {
        super();
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        Store s = store;
        return s == null ? element : (E) s.adopt(element);
    }

    private List<E> adoptAll(Collection<? extends E> elements) {
        List<E> out = new ArrayList<>(elements.size());
        for (E e : new ArrayList<>(elements)) {
            out.add(adopt(e));
        }
        return out;
    }

    @Override
    public boolean add(E element) {
        return super.add(adopt(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, adopt(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, adopt(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        return super.addAll(adoptAll(elements));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        return super.addAll(index, adoptAll(elements));
    }

    // Stand-in plumbing for the store: changes that skip adoption.

    @SuppressWarnings("unchecked")
    void rawAdd(Object element) {
        super.add((E) element);
    }

    @SuppressWarnings("unchecked")
    void rawAddAll(Collection<?> elements) {
        super.addAll((Collection<? extends E>) elements);
    }

    void rawClear() {
        super.clear();
    }

    @SuppressWarnings("unchecked")
    void rawRemoveIf(Predicate<Object> filter) {
        super.removeIf((Predicate<? super E>) filter);
    }
}
