/*
 * Room data-access object for the premium_lifetime and premium_status tables. Writes go through
 * insertEntitlements. It opens one outer transaction and sends each entitlement, by runtime type,
 * to upsertLifetime or upsertStatus, each of which nests its own transaction around an INSERT OR
 * REPLACE adapter. Reads are LiveData from Room's invalidation tracker, so the wrapped query
 * reruns whenever a listed table changes. Every read and write here goes through the one __db
 * handle, which PremiumStatusQuery also reads.
 */
package billing.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PremiumStoreDao implements EntitlementDao {
    /**
     * PremiumStatusQuery reads this field to run its query.
     */
    public final RoomDatabase __db;
    public final PremiumStatusInserter statusInserter;
    public final PremiumLifetimeInserter lifetimeInserter;

    public PremiumStoreDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.statusInserter = new PremiumStatusInserter(__db);
        this.lifetimeInserter = new PremiumLifetimeInserter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @NonNull
    @Override
    public app.ui.dispatch.x_2 observeActive() {
        // Only rows with entitled=1 qualify, and LIMIT 1 applies to the combined UNION ALL result,
        // so at most one row comes back. With no entitled row in either table, the observed value
        // is null.
        final String _sql = "SELECT * FROM premium_lifetime where entitled=1 UNION ALL SELECT * FROM premium_status where entitled=1 LIMIT 1";
        // The argument count is 0 because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both table names are listed, so a write to either table reruns the query.
        // PremiumStatusQuery turns the row into a PremiumStatus even when it came from
        // premium_lifetime.
        return new app.ui.dispatch.x_2<BaseEntitlement>(__db.getInvalidationTracker().createLiveData(new String[] {"premium_lifetime", "premium_status"}, new PremiumStatusQuery(this, _statement)));
    }

    @NonNull
    @Override
    public app.ui.dispatch.x_2 observeInactive() {
        // There is no filter on entitled here, so a stored lifetime row with entitled=0 still
        // yields a non-null PremiumLifetime(false).
        final String _sql = "SELECT * FROM premium_lifetime LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only premium_lifetime is tracked, so writes to premium_status never rerun this query.
        return new app.ui.dispatch.x_2<BaseEntitlement>(__db.getInvalidationTracker().createLiveData(new String[] {"premium_lifetime"}, new Callable<BaseEntitlement>() {
            @Nullable
            @Override
            public BaseEntitlement call() {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final BaseEntitlement _result;
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpEntitled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEntitled);
                        _tmpEntitled = _tmp != 0;
                        _result = new PremiumLifetime(_tmpEntitled);
                        _result.entityId = _cursor.getInt(_cursorIndexOfEntityId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }));
    }

    @Override
    public void insertEntitlements(@NonNull final BaseEntitlement... entitlements) {
        // Each nested begin and end in the upsert methods joins this outer transaction. If any
        // item throws, setTransactionSuccessful is skipped and the whole batch rolls back.
        __db.beginTransaction();
        try {
            for (BaseEntitlement entitlement : entitlements) {
                // Entitlements of any other subtype are skipped silently. An empty array commits
                // an empty transaction.
                if (entitlement instanceof PremiumLifetime) {
                    upsertLifetime((PremiumLifetime) entitlement);
                } else if (entitlement instanceof PremiumStatus) {
                    upsertStatus((PremiumStatus) entitlement);
                }
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public final void upsertLifetime(@NonNull final PremiumLifetime item) {
        // Room guard against running this blocking write inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Replaces any existing premium_lifetime row with the same id.
            lifetimeInserter.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public final void upsertStatus(@NonNull final PremiumStatus item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Replaces any existing premium_status row with the same id.
            statusInserter.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
