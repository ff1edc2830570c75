// Stand-in: Realm Java 10 (io.realm) storage engine. Realm needs librealm-jni, which a JVM can't
// load, so this keeps the data in memory: one Store per configured realm file name, shared by every
// Realm instance opened on that configuration. Managed objects are the stored instances themselves,
// read and written by reflection over the model's declared fields (up to RealmObject).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class Store {

    // ---------------------------------------------------------------------------------------------
    // Registry of stores and of managed objects
    // ---------------------------------------------------------------------------------------------

    private static final Map<String, Store> STORES = new HashMap<>();

    /** Managed (or once managed, then deleted) objects: object -> state. Identity based. */
    private static final Map<Object, ObjState> STATES = Collections.synchronizedMap(new IdentityHashMap<>());

    static final class ObjState {
        final Store store;
        volatile boolean valid = true;

        ObjState(Store store) {
            this.store = store;
        }
    }

    static Store forConfiguration(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store(configuration);
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    static ObjState state(Object object) {
        return object == null ? null : STATES.get(object);
    }

    static boolean isValid(Object object) {
        ObjState s = state(object);
        // An unmanaged object is always valid, as in Realm.
        return s == null || s.valid;
    }

    // ---------------------------------------------------------------------------------------------
    // Model metadata (reflection)
    // ---------------------------------------------------------------------------------------------

    static final int VALUE = 0;
    static final int LINK = 1;
    static final int LIST = 2;

    static final class Prop {
        final Field field;
        final String name;
        final int kind;

        Prop(Field field) {
            this.field = field;
            this.name = field.getName();
            Class<?> type = field.getType();
            if (p0_2.class.isAssignableFrom(type)) {
                kind = LIST;
            } else if (RealmModel.class.isAssignableFrom(type)) {
                kind = LINK;
            } else {
                kind = VALUE;
            }
            field.setAccessible(true);
        }

        Object get(Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class Model {
        final Class<?> type;
        final List<Prop> props = new ArrayList<>();
        final Map<String, Prop> byName = new HashMap<>();
        /** The primary key: the field named "id" (the decompiled models lost their @PrimaryKey). */
        final Prop primaryKey;

        Model(Class<?> type) {
            this.type = type;
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Realm ignores static and transient fields.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    Prop p = new Prop(f);
                    props.add(p);
                    byName.put(p.name, p);
                }
            }
            // Realm takes the primary key from the @PrimaryKey annotation, but here any field
            // named "id" becomes the key. A model with such a field therefore gets duplicate-key
            // checks and key lookups that Realm would not give it. A key field with any other name
            // is treated as an ordinary value.
            primaryKey = byName.get("id");
        }

        Prop prop(String name) {
            Prop p = byName.get(name);
            if (p == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return p;
        }

        Object newInstance() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + type.getName(), e);
            }
        }
    }

    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    static Model model(Class<?> type) {
        Model m = MODELS.get(type);
        if (m == null) {
            m = new Model(type);
            MODELS.put(type, m);
        }
        return m;
    }

    // ---------------------------------------------------------------------------------------------
    // Store state
    // ---------------------------------------------------------------------------------------------

    final RealmConfiguration configuration;
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    /** Objects of each model class, in insertion order. Guarded by this. */
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Bumped on every insert, delete, commit and rollback; results re-evaluate when it moves. */
    volatile long modCount;
    /** Committed state: the object lists and every object's field values at the last commit. */
    private Map<Class<?>, List<Object>> committedTables = new LinkedHashMap<>();
    private Map<Object, Object[]> committedValues = new IdentityHashMap<>();
    /** One Realm instance per thread, reference counted as Realm does. */
    private final Map<Thread, g0_2> instances = new HashMap<>();
    /** Every open instance (for Realm change listeners). */
    private final List<BaseRealm> openRealms = new ArrayList<>();
    /** Results that have change listeners. */
    private final List<OrderedRealmCollectionImpl<?>> watched = new ArrayList<>();
    /** Async transactions started while this thread held the write transaction: run after it ends. */
    private final List<Runnable> deferred = new ArrayList<>();

    private Store(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    // ---------------------------------------------------------------------------------------------
    // Instances
    // ---------------------------------------------------------------------------------------------

    g0_2 open() {
        synchronized (this) {
            Thread t = Thread.currentThread();
            g0_2 realm = instances.get(t);
            if (realm == null || realm.closed) {
                realm = new g0_2(this);
                instances.put(t, realm);
                openRealms.add(realm);
            }
            realm.refCount++;
            return realm;
        }
    }

    void close(BaseRealm realm) {
        boolean cancel = false;
        synchronized (this) {
            if (realm.closed) {
                return;
            }
            if (--realm.refCount > 0) {
                return;
            }
            realm.closed = true;
            if (instances.get(realm.thread) == realm) {
                instances.remove(realm.thread);
            }
            openRealms.remove(realm);
            realm.e.realmNotifier.removeAll();
            for (OrderedRealmCollectionImpl<?> c : new ArrayList<>(watched)) {
                if (c.a == realm) {
                    // Drops its listeners; the collection then unwatches itself.
                    c.b.h();
                }
            }
            cancel = writer == realm.thread && realm.thread == Thread.currentThread();
        }
        if (cancel) {
            // Closing a Realm in a write transaction rolls it back.
            cancelTransaction();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Transactions
    // ---------------------------------------------------------------------------------------------

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    boolean anyTransaction() {
        return writer != null;
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        writeLock.lock();
        writer = Thread.currentThread();
    }

    void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        Set<Object> changed;
        synchronized (this) {
            sweep();
            changed = diffAndSnapshot();
            modCount++;
        }
        endWrite();
        if (!changed.isEmpty()) {
            notifyListeners(changed);
        }
        runDeferred();
    }

    void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        synchronized (this) {
            rollback();
            modCount++;
        }
        endWrite();
        runDeferred();
    }

    private void endWrite() {
        writer = null;
        writeLock.unlock();
    }

    /** Runs the task now, or after the current write transaction of this thread ends. */
    void runOrDefer(Runnable task) {
        if (isInTransaction()) {
            synchronized (deferred) {
                deferred.add(task);
            }
        } else {
            task.run();
        }
    }

    private void runDeferred() {
        while (!isInTransaction()) {
            Runnable next;
            synchronized (deferred) {
                if (deferred.isEmpty()) {
                    return;
                }
                next = deferred.remove(0);
            }
            next.run();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Reading
    // ---------------------------------------------------------------------------------------------

    synchronized List<Object> all(Class<?> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Object findByPrimaryKey(Model m, Object key) {
        if (m.primaryKey == null) {
            return null;
        }
        List<Object> table = tables.get(m.type);
        if (table == null) {
            return null;
        }
        for (Object o : table) {
            if (Objects.equals(m.primaryKey.get(o), key)) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Writing
    // ---------------------------------------------------------------------------------------------

    private void insertNew(Model m, Object object) {
        List<Object> table = tables.get(m.type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(m.type, table);
        }
        table.add(object);
        STATES.put(object, new ObjState(this));
        modCount++;
    }

    /** The managed list in a managed object's list field (created when the field is null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private p0_2<Object> managedList(Object owner, Prop p) {
        Object v = p.get(owner);
        if (v instanceof p0_2 && ((p0_2) v).store == this) {
            return (p0_2<Object>) v;
        }
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        p.set(owner, list);
        return list;
    }

    <E> E createObject(Class<E> type, Object primaryKey, boolean withKey) {
        checkInTransaction();
        synchronized (this) {
            Model m = model(type);
            if (withKey) {
                if (m.primaryKey == null) {
                    throw new IllegalStateException("'" + type.getSimpleName() + "' does not have a primary key defined");
                }
                if (findByPrimaryKey(m, primaryKey) != null) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKey + " .");
                }
            }
            Object o = m.newInstance();
            if (withKey) {
                m.primaryKey.set(o, primaryKey);
            }
            for (Prop p : m.props) {
                if (p.kind == LIST) {
                    Object old = p.get(o);
                    p0_2<Object> list = managedList(o, p);
                    if (old instanceof Collection && old != list) {
                        list.rawAddAll(adoptAll((Collection<?>) old, true, new IdentityHashMap<>()));
                    }
                } else if (p.kind == LINK && p.get(o) != null) {
                    p.set(o, copyOrUpdate(p.get(o), true, new IdentityHashMap<>()));
                }
            }
            insertNew(m, o);
            return type.cast(o);
        }
    }

    /**
     * copyToRealm / copyToRealmOrUpdate / insert / insertOrUpdate: the managed copy of the given
     * object (the object itself when it is already managed here).
     */
    @SuppressWarnings("unchecked")
    <E> E copyToRealm(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (this) {
            return (E) copyOrUpdate(object, update, new IdentityHashMap<>());
        }
    }

    /** Adopts an element added to a managed list. */
    Object adopt(Object element) {
        if (!(element instanceof RealmModel)) {
            return element;
        }
        checkInTransaction();
        synchronized (this) {
            return copyOrUpdate(element, true, new IdentityHashMap<>());
        }
    }

    List<Object> adoptAll(Collection<?> elements, boolean update, Map<Object, Object> done) {
        List<Object> out = new ArrayList<>(elements.size());
        for (Object e : new ArrayList<>(elements)) {
            out.add(e instanceof RealmModel ? copyOrUpdate(e, update, done) : e);
        }
        return out;
    }

    private Object copyOrUpdate(Object source, boolean update, Map<Object, Object> done) {
        ObjState s = state(source);
        if (s != null && s.store == this && s.valid) {
            return source;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Model m = model(source.getClass());
        Object target = null;
        if (m.primaryKey != null) {
            Object key = m.primaryKey.get(source);
            target = findByPrimaryKey(m, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = m.newInstance();
        }
        done.put(source, target);
        for (Prop p : m.props) {
            Object v = p.get(source);
            if (p.kind == LINK) {
                p.set(target, v == null ? null : copyOrUpdate(v, update, done));
            } else if (p.kind == LIST) {
                List<Object> elements = v == null ? new ArrayList<>() : adoptAll((Collection<?>) v, update, done);
                if (isNew) {
                    p.set(target, null);
                }
                p0_2<Object> list = managedList(target, p);
                list.rawClear();
                list.rawAddAll(elements);
            } else {
                p.set(target, v);
            }
        }
        if (isNew) {
            insertNew(m, target);
        }
        return target;
    }

    void deleteAll() {
        List<Object> all = new ArrayList<>();
        synchronized (this) {
            for (List<Object> table : tables.values()) {
                all.addAll(table);
            }
        }
        delete(all);
    }

    void delete(Collection<?> objects) {
        checkInTransaction();
        synchronized (this) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                ObjState s = state(o);
                if (s != null && s.store == this && s.valid) {
                    gone.add(o);
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            for (List<Object> table : tables.values()) {
                table.removeIf(gone::contains);
            }
            for (Object o : gone) {
                state(o).valid = false;
            }
            // Links to deleted objects become null, and lists drop them, as in Realm.
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    for (Prop p : model(o.getClass()).props) {
                        if (p.kind == LINK) {
                            if (gone.contains(p.get(o))) {
                                p.set(o, null);
                            }
                        } else if (p.kind == LIST) {
                            Object v = p.get(o);
                            if (v instanceof p0_2) {
                                ((p0_2<?>) v).rawRemoveIf(gone::contains);
                            }
                        }
                    }
                }
            }
            modCount++;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Detached copies (copyFromRealm)
    // ---------------------------------------------------------------------------------------------

    static Object detach(Object source, int depth, Map<Object, Object> done) {
        if (!(source instanceof RealmModel)) {
            return source;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Model m = model(source.getClass());
        copy = m.newInstance();
        done.put(source, copy);
        for (Prop p : m.props) {
            Object v = p.get(source);
            if (p.kind == LINK) {
                p.set(copy, v == null || depth <= 0 ? null : detach(v, depth - 1, done));
            } else if (p.kind == LIST) {
                if (v == null) {
                    p.set(copy, null);
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : new ArrayList<>((Collection<?>) v)) {
                        if (e instanceof RealmModel) {
                            if (depth > 0) {
                                list.rawAdd(detach(e, depth - 1, done));
                            }
                        } else {
                            list.rawAdd(e);
                        }
                    }
                    p.set(copy, list);
                }
            } else {
                p.set(copy, v);
            }
        }
        return copy;
    }

    // ---------------------------------------------------------------------------------------------
    // Commit bookkeeping
    // ---------------------------------------------------------------------------------------------

    /** Makes every link and list of managed objects point at managed objects only. */
    private void sweep() {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<Object> objects = new ArrayList<>();
        for (List<Object> table : tables.values()) {
            objects.addAll(table);
        }
        for (Object o : objects) {
            for (Prop p : model(o.getClass()).props) {
                if (p.kind == LINK) {
                    Object v = p.get(o);
                    if (v != null) {
                        if (!isValid(v)) {
                            p.set(o, null);
                        } else {
                            ObjState s = state(v);
                            if (s == null || s.store != this) {
                                p.set(o, copyOrUpdate(v, true, done));
                            }
                        }
                    }
                } else if (p.kind == LIST) {
                    Object v = p.get(o);
                    boolean foreign = !(v instanceof p0_2) || ((p0_2<?>) v).store != this;
                    List<Object> elements = new ArrayList<>();
                    boolean dirty = foreign;
                    if (v != null) {
                        for (Object e : new ArrayList<>((Collection<?>) v)) {
                            if (e instanceof RealmModel) {
                                if (!isValid(e)) {
                                    dirty = true;
                                    continue;
                                }
                                ObjState s = state(e);
                                if (s == null || s.store != this) {
                                    e = copyOrUpdate(e, true, done);
                                    dirty = true;
                                }
                            }
                            elements.add(e);
                        }
                    }
                    if (dirty) {
                        if (foreign) {
                            p.set(o, null);
                        }
                        p0_2<Object> list = managedList(o, p);
                        list.rawClear();
                        list.rawAddAll(elements);
                    }
                }
            }
        }
    }

    private static final class ListSnapshot {
        final Object list;
        final List<Object> elements;

        ListSnapshot(Object list) {
            this.list = list;
            this.elements = list == null ? null : new ArrayList<>((Collection<?>) list);
        }

        boolean same(Object current) {
            if (current != list) {
                return false;
            }
            if (current == null) {
                return true;
            }
            List<?> now = (List<?>) current;
            if (now.size() != elements.size()) {
                return false;
            }
            for (int i = 0; i < now.size(); i++) {
                Object a = now.get(i);
                Object b = elements.get(i);
                if (a instanceof RealmModel ? a != b : !Objects.equals(a, b)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static Object[] capture(Object o) {
        Model m = model(o.getClass());
        Object[] values = new Object[m.props.size()];
        for (int i = 0; i < values.length; i++) {
            Prop p = m.props.get(i);
            Object v = p.get(o);
            if (p.kind == LIST) {
                values[i] = new ListSnapshot(v);
            } else if (v instanceof byte[]) {
                values[i] = ((byte[]) v).clone();
            } else {
                values[i] = v;
            }
        }
        return values;
    }

    private static boolean same(Object o, Object[] values) {
        Model m = model(o.getClass());
        for (int i = 0; i < values.length; i++) {
            Prop p = m.props.get(i);
            Object v = p.get(o);
            if (p.kind == LIST) {
                if (!((ListSnapshot) values[i]).same(v)) {
                    return false;
                }
            } else if (p.kind == LINK) {
                if (v != values[i]) {
                    return false;
                }
            } else if (!Objects.deepEquals(v, values[i])) {
                return false;
            }
        }
        return true;
    }

    /** The objects inserted, changed or deleted since the last commit; takes the new snapshot. */
    private Set<Object> diffAndSnapshot() {
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        Map<Object, Object[]> values = new IdentityHashMap<>();
        Map<Class<?>, List<Object>> lists = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            lists.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (Object o : e.getValue()) {
                Object[] before = committedValues.get(o);
                if (before == null || !same(o, before)) {
                    changed.add(o);
                }
                values.put(o, before != null && !changed.contains(o) ? before : capture(o));
            }
        }
        for (Object o : committedValues.keySet()) {
            if (!values.containsKey(o)) {
                changed.add(o);
            }
        }
        committedTables = lists;
        committedValues = values;
        return changed;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rollback() {
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                if (!committedValues.containsKey(o)) {
                    ObjState s = state(o);
                    if (s != null) {
                        s.valid = false;
                    }
                }
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<Object>> e : committedTables.entrySet()) {
            tables.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<Object, Object[]> e : committedValues.entrySet()) {
            Object o = e.getKey();
            Object[] values = e.getValue();
            Model m = model(o.getClass());
            for (int i = 0; i < values.length; i++) {
                Prop p = m.props.get(i);
                if (p.kind == LIST) {
                    ListSnapshot snap = (ListSnapshot) values[i];
                    p.set(o, snap.list);
                    if (snap.list instanceof p0_2) {
                        p0_2 list = (p0_2) snap.list;
                        list.rawClear();
                        list.rawAddAll(snap.elements);
                    }
                } else {
                    p.set(o, values[i] instanceof byte[] ? ((byte[]) values[i]).clone() : values[i]);
                }
            }
            ObjState s = state(o);
            if (s != null) {
                s.valid = true;
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Change listeners
    // ---------------------------------------------------------------------------------------------

    /** Runs r on the looper of the registering thread; without a looper, right away. */
    static void post(Looper looper, Runnable r) {
        // Without a looper, the task runs at once on the calling thread. Realm itself delivers
        // change notifications through the looper of the thread that registered the listener.
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }

    // By identity: two result lists with the same content are equal as lists.
    synchronized void watch(OrderedRealmCollectionImpl<?> collection) {
        if (watched.stream().noneMatch(c -> c == collection)) {
            watched.add(collection);
        }
    }

    synchronized void unwatch(OrderedRealmCollectionImpl<?> collection) {
        watched.removeIf(c -> c == collection);
    }

    private void notifyListeners(Set<Object> changed) {
        List<BaseRealm> realms;
        List<OrderedRealmCollectionImpl<?>> collections;
        synchronized (this) {
            realms = new ArrayList<>(openRealms);
            collections = new ArrayList<>(watched);
        }
        for (BaseRealm realm : realms) {
            realm.e.realmNotifier.deliver();
        }
        for (OrderedRealmCollectionImpl<?> c : collections) {
            List<Object> now = c.evaluate();
            List<Object> before = c.lastDelivered;
            boolean differs = before == null || before.size() != now.size();
            for (int i = 0; !differs && i < now.size(); i++) {
                differs = now.get(i) != before.get(i);
            }
            for (int i = 0; !differs && i < now.size(); i++) {
                differs = changed.contains(now.get(i));
            }
            if (differs) {
                c.lastDelivered = now;
                c.b.deliver();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Values: comparison and field paths
    // ---------------------------------------------------------------------------------------------

    /** Values reached by a field path such as "name" or "smartNotes.text" (lists fan out). */
    static List<Object> values(Object object, String path) {
        List<Object> out = new ArrayList<>(1);
        collect(object, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object object, String[] parts, int i, List<Object> out) {
        if (object == null) {
            out.add(null);
            return;
        }
        Prop p = model(object.getClass()).prop(parts[i]);
        Object v = p.get(object);
        if (i == parts.length - 1) {
            out.add(v);
        } else if (p.kind == LIST) {
            if (v != null) {
                for (Object e : new ArrayList<>((Collection<?>) v)) {
                    collect(e, parts, i + 1, out);
                }
            }
        } else {
            collect(v, parts, i + 1, out);
        }
    }

    static void checkPath(Class<?> type, String path) {
        String[] parts = path.split("\\.");
        Class<?> c = type;
        // The walk stops once c turns null. So segments after a plain value field, or after a list
        // whose element type isn't a model, are never checked, while Realm rejects a query path
        // that continues through such a field.
        for (int i = 0; i < parts.length && c != null; i++) {
            Prop p = model(c).prop(parts[i]);
            if (p.kind == LINK) {
                c = p.field.getType();
            } else if (p.kind == LIST) {
                c = listElementType(p.field);
            } else {
                c = null;
            }
        }
    }

    private static Class<?> listElementType(Field f) {
        java.lang.reflect.Type t = f.getGenericType();
        if (t instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type a = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) a)) {
                return (Class<?>) a;
            }
        }
        return null;
    }

    static boolean equal(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof String && b instanceof String) {
            return casing == Case.INSENSITIVE ? fold((String) a).equals(fold((String) b)) : a.equals(b);
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    static String fold(String s) {
        return s.toLowerCase(java.util.Locale.ROOT);
    }

    static int compareNumbers(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    /** Sort order: null first, then the values' natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    /** Ordered comparison for greaterThan and the like; null when the values can't be ordered. */
    static Integer order(Object a, Object b) {
        if (a == null || b == null) {
            return null;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof java.util.Date && b instanceof java.util.Date) {
            return ((java.util.Date) a).compareTo((java.util.Date) b);
        }
        return null;
    }
}
