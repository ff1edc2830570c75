/*
 * Callable that turns each row of the SUBSCRIPTION product query into an AugmentedSku and returns
 * them as a list. observeSubscriptions builds it around its prepared statement. call closes only
 * the cursor, leaving the statement to be released by f() when this object is finalized.
 */
package billing.db;

import android.database.Cursor;

import app.ui.dispatch.w;

import e1.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SubscriptionsQueryCallable implements Callable {
    public final w _statement;
    public final AugmentedSkuDaoImpl dao;

    @Override
    public final Object call() {
        // Each call opens a fresh cursor on the same statement and closes it in finally, even if
        // mapping a row throws.
        Cursor query = this.dao.__db.k(this._statement);
        try {
            int canPurchaseIndex = b_2.a(query, "canPurchase");
            int skuIndex = b_2.a(query, "sku");
            int typeIndex = b_2.a(query, "type");
            int priceIndex = b_2.a(query, "price");
            int titleIndex = b_2.a(query, "title");
            int descriptionIndex = b_2.a(query, "description");
            int originalJsonIndex = b_2.a(query, "originalJson");
            // No rows gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // canPurchase is decoded from its stored 1 or 0, and NULL text columns become null
                // fields.
                arrayList.add(new AugmentedSku(query.getInt(canPurchaseIndex) != 0, query.isNull(skuIndex) ? null : query.getString(skuIndex), query.isNull(typeIndex) ? null : query.getString(typeIndex), query.isNull(priceIndex) ? null : query.getString(priceIndex), query.isNull(titleIndex) ? null : query.getString(titleIndex), query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex), query.isNull(originalJsonIndex) ? null : query.getString(originalJsonIndex)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this._statement.f();
    }

    public SubscriptionsQueryCallable(AugmentedSkuDaoImpl augmentedSkuDao, w statement) {
        this.dao = augmentedSkuDao;
        this._statement = statement;
    }
}
