// Stand-in: R8-renamed androidx.room.RoomDatabase (room-runtime 2.6.1) as the generated LocalBillingDb_Impl
// and the billing DAOs call it. Extends the real RoomDatabase; each obfuscated member hands on to the real one.
package app.ui.dispatch;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class u_2 extends RoomDatabase {
    /** mDatabase as the generated onOpen stores it; j(db) sets the real one. */
    public volatile g1.a_2 a;
    /** getInvalidationTracker(). */
    public final n e;
    /** mCallbacks, each seen through b_2; set in init from the configuration. */
    public List<b_2> g;

    public u_2() {
        super();
        this.e = (n) getInvalidationTracker();
    }

    /** createOpenHelper(DatabaseConfiguration) */
    public abstract f1.b_2 e(f_2 configuration);

    /** createInvalidationTracker() */
    public abstract n d();

    /** getRequiredTypeConverters() */
    public abstract Map h();

    /** getRequiredAutoMigrationSpecs() */
    public abstract Set g();

    /** getAutoMigrations(Map) (the generated code takes no argument) */
    public abstract List f();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new f_2(configuration)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return g();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return f();
    }

    @Override
    public void clearAllTables() {
        // The generated clearAllTables was removed by R8 and is not in LocalBillingDb_Impl.
        throw new UnsupportedOperationException("clearAllTables is not generated for this database");
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            List<b_2> callbacks = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                callbacks.add(new b_2(callback));
            }
            this.g = callbacks;
        }
    }

    /** assertNotSuspendingTransaction() */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction() */
    public final void c() {
        beginTransaction();
    }

    /** endTransaction() */
    public final void i() {
        endTransaction();
    }

    /** setTransactionSuccessful() */
    public final void l() {
        setTransactionSuccessful();
    }

    /** query(SupportSQLiteQuery) */
    public final Cursor k(w query) {
        return query(query.query);
    }

    /** The generated onOpen's mDatabase = db; internalInitInvalidationTracker(db). */
    public final void j(g1.a_2 db) {
        mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    /** RoomDatabase.Builder; j and k are its requireMigration and allowDestructiveMigrationOnDowngrade. */
    public static class a_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        public boolean j = true;
        public boolean k;

        public a_2(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        /** build(), after setting the two flags through the public builder calls. */
        public T b() {
            if (!j) {
                fallbackToDestructiveMigration();
            } else if (k) {
                fallbackToDestructiveMigrationOnDowngrade();
            }
            return build();
        }
    }

    /** RoomDatabase.Callback as the generated code calls it (a = onOpen). */
    public static final class b_2 {
        public final RoomDatabase.Callback callback;

        public b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(g1.a_2 db) {
            callback.onOpen(db.database);
        }
    }
}
