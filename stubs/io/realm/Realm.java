// Stand-in: Realm Java 10, io.realm.Realm, over the in-memory Store. Instances are io.realm.g0_2
// (Realm's R8 name, a subclass), so a Realm from any factory also passes as a g0_2. Members the app
// calls under R8 names: h0 = where, P and p0 = executeTransaction, T = executeTransactionAsync,
// w = copyFromRealm(object), x = copyFromRealm(iterable, depth), q = isClosed.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static volatile RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    Realm(Store store) {
        super(store);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        a_2.g = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder(a_2.g).build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** One instance per thread and configuration, reference counted (each call needs a close). */
    public static g0_2 getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return Store.forConfiguration(configuration).open();
    }

    // --- queries -------------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> RealmQuery<E> h0(Class<E> clazz) {
        return where(clazz);
    }

    /** isClosed under its R8 name. */
    public boolean q() {
        return isClosed();
    }

    // --- transactions --------------------------------------------------------------------------

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            // Commits only if the body left the transaction open, so a body that commits or
            // cancels it on its own ends quietly here; Realm calls commitTransaction without this
            // check.
            if (isInTransaction()) {
                commitTransaction();
            }
        } catch (Throwable t) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw t;
        }
    }

    public void P(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void p0(Transaction transaction) {
        executeTransaction(transaction);
    }

    /**
     * Runs the transaction on this thread (after the current write transaction of this thread, if
     * any), then calls onSuccess or onError on this thread's Looper, as Realm does once its
     * background write has finished. Without a Looper the callbacks run right away.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // No Looper check is made here, unlike Realm, which throws IllegalStateException when
        // onSuccess or onError is given on a thread that cannot deliver callbacks; Realm also
        // returns a RealmAsyncTask, where this method returns nothing.
        Looper looper = Looper.myLooper();
        store.runOrDefer(() -> {
            Throwable failure = null;
            try {
                executeTransaction(transaction);
            } catch (Throwable t) {
                failure = t;
            }
            Throwable error = failure;
            if (error == null) {
                if (onSuccess != null) {
                    Store.post(looper, onSuccess::onSuccess);
                }
            } else if (onError != null) {
                Store.post(looper, () -> onError.onError(error));
            } else {
                System.err.println("An exception was thrown in an async Realm transaction: " + error);
            }
        });
    }

    public void T(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        executeTransactionAsync(transaction, onSuccess, onError);
    }

    // --- writing -------------------------------------------------------------------------------

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.createObject(clazz, primaryKeyValue, true);
    }

    /** Deletes every object of every model, as Realm's deleteAll. */
    public void deleteAll() {
        store.deleteAll();
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyToRealm(object, true);
    }

    public void insert(RealmModel object) {
        store.copyToRealm(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store.copyToRealm(object, true);
    }

    // --- detached copies -----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        checkValid(realmObject);
        return (E) Store.detach(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E w(E realmObject) {
        return copyFromRealm(realmObject);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        ArrayList<E> out = new ArrayList<>();
        if (realmObjects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E e : realmObjects instanceof Collection ? new ArrayList<>((Collection<E>) realmObjects) : realmObjects) {
            checkValid(e);
            out.add((E) Store.detach(e, maxDepth, done));
        }
        return out;
    }

    public <E extends RealmModel> ArrayList<E> x(Iterable<E> realmObjects, int maxDepth) {
        return (ArrayList<E>) copyFromRealm(realmObjects, maxDepth);
    }

    private static void checkValid(Object object) {
        if (!Store.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
