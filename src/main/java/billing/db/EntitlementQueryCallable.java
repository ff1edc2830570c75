/*
 * Callable that runs a prepared statement against PremiumStoreDao's database. It maps at most one
 * row to a PremiumLifetime entitlement, or returns null when the result is empty.
 */
package billing.db;

import android.database.Cursor;

import app.ui.dispatch.w;

import e1.b_2;

import java.util.concurrent.Callable;

public final class EntitlementQueryCallable implements Callable {
    public final w _statement;
    public final PremiumStoreDao dao;

    @Override
    public final Object call() {
        BaseEntitlement baseEntitlement = null;
        // Runs _statement.query on each call; the statement itself is released only in finalize.
        Cursor query = dao.__db.query(_statement.query);
        try {
            int entitledIndex = b_2.a(query, "entitled");
            int idIndex = b_2.a(query, "id");
            if (query.moveToFirst()) {
                int col1 = query.getInt(entitledIndex);
                // Any nonzero entitled value counts as true.
                boolean entitled = col1 != 0;
                BaseEntitlement entitlement = new PremiumLifetime(entitled);
                // Overrides the default entityId of 1 with the row's id.
                entitlement.entityId = query.getInt(idIndex);
                baseEntitlement = entitlement;
            }
            return baseEntitlement;
        } finally {
            query.close();
        }
    }

    public EntitlementQueryCallable(PremiumStoreDao premiumStoreDao, w statement) {
        dao = premiumStoreDao;
        _statement = statement;
    }

    @Override
    public final void finalize() {
        this._statement.f();
    }
}
