// Stand-in: Realm Java 10, io.realm.RealmQuery, evaluated in memory by the fake (see Store).
// Conditions take field names or "link.field" paths (a list link matches when any element does).
// A group holds OR-ed branches of AND-ed conditions, as in Realm core.
// Members the app calls under R8 names: a = realm, b = the table query, a() = beginGroup,
// b(f, s, Case) = contains, c(TableQuery, boolean) = createRealmResults (as findAllAsync), d() = endGroup,
// e / g / h = equalTo for Boolean / String / UUID, i() = findAll, j() = findFirst,
// k(value, f) = greaterThanOrEqualTo, l(f) = isNull, m(value, f) = lessThanOrEqualTo,
// n(f, Boolean) = notEqualTo, o() = or, q(String[], Sort[]) = sort.
package io.realm;

import io.realm.internal.TableQuery;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    /** The realm. */
    public final BaseRealm a;
    /** The table query. */
    public final TableQuery b = new TableQuery();

    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    private static final class Group {
        final List<List<Predicate<Object>>> branches = new ArrayList<>();
        final boolean negated;
        boolean negateNext;

        Group(boolean negated) {
            this.negated = negated;
            branches.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> b : branches) {
                copy.add(new ArrayList<>(b));
            }
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> branch : copy) {
                    boolean all = true;
                    for (Predicate<Object> c : branch) {
                        if (!c.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    /** where(Class) on a realm. */
    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, () -> realm.store.all(clazz));
    }

    /** where() on a collection: the query runs over the collection's current content. */
    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<Object>> source) {
        this.a = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // --- building ------------------------------------------------------------------------------

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group g = groups.peek();
        if (g.negateNext) {
            g.negateNext = false;
            condition = condition.negate();
        }
        g.branches.get(g.branches.size() - 1).add(condition);
        return this;
    }

    /** A condition on the values a field path reaches: true when any of them matches. */
    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        if (clazz != null) {
            Store.checkPath(clazz, fieldName);
        }
        return add(o -> {
            for (Object v : Store.values(o, fieldName)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> equal(String fieldName, Object value, Case casing) {
        if (value == null) {
            return isNull(fieldName);
        }
        return any(fieldName, v -> Store.equal(v, value, casing));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value, Case casing) {
        if (value == null) {
            return isNotNull(fieldName);
        }
        return any(fieldName, v -> !Store.equal(v, value, casing));
    }

    private RealmQuery<E> ordered(String fieldName, Object value, Predicate<Integer> test) {
        return any(fieldName, v -> {
            Integer c = Store.order(v, value);
            return c != null && test.test(c);
        });
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        return any(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            String s = (String) v;
            return casing == Case.INSENSITIVE ? test.test(Store.fold(s), Store.fold(value)) : test.test(s, value);
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    public RealmQuery<E> l(String fieldName) {
        return isNull(fieldName);
    }

    private RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, v -> v != null);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> g(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> e(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, UUID value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> h(String fieldName, UUID value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> n(String fieldName, Boolean value) {
        return notEqualTo(fieldName, value);
    }

    public RealmQuery<E> k(long value, String fieldName) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> m(long value, String fieldName) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> b(String fieldName, String value, Case casing) {
        return contains(fieldName, value, casing);
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        boolean negated = parent.negateNext;
        parent.negateNext = false;
        groups.push(new Group(negated));
        return this;
    }

    public RealmQuery<E> a() {
        return beginGroup();
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subtable/group end without a matching begin.");
        }
        Group g = groups.pop();
        groups.peek().branches.get(groups.peek().branches.size() - 1).add(g.predicate());
        return this;
    }

    public RealmQuery<E> d() {
        return endGroup();
    }

    public RealmQuery<E> or() {
        groups.peek().branches.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> o() {
        return or();
    }

    public RealmQuery<E> and() {
        return this;
    }

    /**
     * Called with no arguments by the sync code before sorting the files to upload; what condition
     * it stood for (under its R8 name) can't be read from the call, so it adds none.
     */
    public RealmQuery<E> p() {
        return this;
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            if (clazz != null) {
                Store.checkPath(clazz, fieldNames[i]);
            }
            sortFields.add(fieldNames[i]);
            this.sortOrders.add(sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> q(String[] fieldNames, Sort[] sortOrders) {
        return sort(fieldNames, sortOrders);
    }

    public RealmQuery<E> q(String[] fieldNames, d1_2[] sortOrders) {
        Sort[] orders = new Sort[sortOrders.length];
        for (int i = 0; i < orders.length; i++) {
            orders[i] = sortOrders[i].sort();
        }
        return sort(fieldNames, orders);
    }

    // --- running -------------------------------------------------------------------------------

    /** The query as it stands now: later changes to this RealmQuery don't reach it. */
    private Supplier<List<Object>> snapshotQuery() {
        Deque<Group> open = new ArrayDeque<>(groups);
        // Unclosed groups are closed, innermost first.
        Predicate<Object> p = null;
        while (!open.isEmpty()) {
            Group g = open.pop();
            if (p != null) {
                Group copy = new Group(g.negated);
                copy.branches.clear();
                for (List<Predicate<Object>> branch : g.branches) {
                    copy.branches.add(new ArrayList<>(branch));
                }
                copy.branches.get(copy.branches.size() - 1).add(p);
                g = copy;
            }
            p = g.predicate();
        }
        Predicate<Object> predicate = p;
        String[] fields = sortFields.toArray(new String[0]);
        Sort[] orders = sortOrders.toArray(new Sort[0]);
        Supplier<List<Object>> from = source;
        return () -> run(from.get(), predicate, fields, orders);
    }

    private static List<Object> run(List<Object> base, Predicate<Object> predicate, String[] fields, Sort[] orders) {
        List<Object> out = new ArrayList<>();
        for (Object o : base) {
            if (predicate == null || predicate.test(o)) {
                out.add(o);
            }
        }
        if (fields.length > 0) {
            out.sort(comparator(fields, orders));
        }
        return out;
    }

    private static Comparator<Object> comparator(String[] fields, Sort[] orders) {
        return (x, y) -> {
            for (int i = 0; i < fields.length; i++) {
                int c = Store.compare(first(x, fields[i]), first(y, fields[i]));
                if (c != 0) {
                    return orders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    private static Object first(Object o, String path) {
        List<Object> values = Store.values(o, path);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(a, clazz, snapshotQuery(), false);
    }

    public RealmResults<E> i() {
        return findAll();
    }

    /**
     * createRealmResults: with loadResults false this is findAllAsync, whose listeners get a first
     * call once the results are "loaded" (right after the first listener is added).
     */
    public RealmResults<E> c(TableQuery query, boolean loadResults) {
        // The TableQuery argument is ignored: results come from this RealmQuery's own conditions,
        // whereas Realm builds them from the table query it is passed.
        return new RealmResults<>(a, clazz, snapshotQuery(), !loadResults);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> all = snapshotQuery().get();
        return all.isEmpty() ? null : (E) all.get(0);
    }

    public E j() {
        return findFirst();
    }
}
