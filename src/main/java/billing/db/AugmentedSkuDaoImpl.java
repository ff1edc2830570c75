/*
 * Implements the product DAO with hand-written SQL over the product table. Single-row reads go
 * through getBySku. Writes go through the insert adapter or the update adapter. The two observe
 * methods hand a query callable plus the table name to __db.e.b. Each write is bracketed so that
 * __db.l() runs only after the body finishes without throwing, while __db.i() runs in every case.
 * updateCanPurchase and upsertProduct nest insert or executeUpdate inside that same bracket.
 */
package billing.db;

import android.database.Cursor;

import app.ui.dispatch.a0_2;
import app.ui.dispatch.u_2;
import app.ui.dispatch.w;
import app.ui.dispatch.x_2;

import e1.b_2;

import f1.e_2;

import ru.rustore.sdk.billingclient.model.product.Product;

import kotlin.jvm.internal.Intrinsics;

public final class AugmentedSkuDaoImpl implements AugmentedSkuDao {
    public final u_2 __db;
    public final AugmentedSkuInsertAdapter __insertAdapterOfAugmentedSkuDetailsRuStore;
    public final AugmentedSkuUpdateAdapter __updateAdapterOfAugmentedSkuDetailsRuStore;

    public AugmentedSkuDaoImpl(u_2 database) {
        this.__db = database;
        this.__insertAdapterOfAugmentedSkuDetailsRuStore = new AugmentedSkuInsertAdapter(database);
        this.__updateAdapterOfAugmentedSkuDetailsRuStore = new AugmentedSkuUpdateAdapter(database);
    }

    @Override
    public x_2 observeSubscriptions() {
        w acquire = w.c(0, "SELECT * FROM AugmentedSkuDetailsRuStore WHERE type = 'SUBSCRIPTION'");
        // The table name array is passed alongside the callable. The callable reads the rows and
        // keeps the statement until the callable itself is finalized.
        return this.__db.e.b(new String[]{"AugmentedSkuDetailsRuStore"}, new SubscriptionsQueryCallable(this, acquire));
    }

    @Override
    public void updateCanPurchase(String sku, boolean canPurchase) {
        __db.c();
        try {
            Intrinsics.checkNotNullParameter(sku, "sku");
            // An existing row gets only its flag changed and keeps its product fields. A missing
            // row gets a placeholder whose null type hides it from both observe queries until
            // saveProduct fills it in.
            if (getBySku(sku) != null) {
                executeUpdate(sku, canPurchase);
            } else {
                AugmentedSku rec = new AugmentedSku(canPurchase, sku, null, null, null, null, null);
                insert(rec);
            }
            // Skipped when anything above throws, whereas i() below still runs.
            __db.l();
        } finally {
            __db.i();
        }
    }

    @Override
    public x_2 observeNonSubscriptions() {
        // Rows typed SUBSCRIPTION belong to the other query, and rows with a null type appear in
        // neither list.
        w acquire = w.c(0, "SELECT * FROM AugmentedSkuDetailsRuStore WHERE type = 'CONSUMABLE' OR type = 'NON_CONSUMABLE'");
        return this.__db.e.b(new String[]{"AugmentedSkuDetailsRuStore"}, new NonSubscriptionsQueryCallable(this, acquire));
    }

    @Override
    public AugmentedSku getBySku(String sku) {
        w acquire = w.c(1, "SELECT * FROM AugmentedSkuDetailsRuStore WHERE sku = ?");
        // A null sku is bound as SQL NULL. Since sku = NULL is never true in SQL, that lookup
        // finds no row and the method returns null.
        if (sku == null) {
            acquire.O(1);
        } else {
            acquire.m(1, sku);
        }
        this.__db.b();
        AugmentedSku augmentedSkuDetailsRuStore = null;
        Cursor query = this.__db.k(acquire);
        try {
            int columnIndexOrThrow = b_2.a(query, "canPurchase");
            int columnIndexOrThrow2 = b_2.a(query, "sku");
            int columnIndexOrThrow3 = b_2.a(query, "type");
            int columnIndexOrThrow4 = b_2.a(query, "price");
            int columnIndexOrThrow5 = b_2.a(query, "title");
            int columnIndexOrThrow6 = b_2.a(query, "description");
            int columnIndexOrThrow7 = b_2.a(query, "originalJson");
            // Only the first matching row is read; when there is no row, the result stays null.
            if (query.moveToFirst()) {
                AugmentedSku augmentedSkuDetailsRuStore2 = new AugmentedSku(query.getInt(columnIndexOrThrow) != 0, query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                augmentedSkuDetailsRuStore = augmentedSkuDetailsRuStore2;
            }
            return augmentedSkuDetailsRuStore;
        } finally {
            // The cursor is closed and the statement is passed to f() even if reading throws.
            query.close();
            acquire.f();
        }
    }

    @Override
    public void insert(AugmentedSku details) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfAugmentedSkuDetailsRuStore.e(details);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public Product upsertProduct(Product purchase) {
        __db.c();
        try {
            // saveProduct calls getBySku and then insert, so reading and writing the stored flag
            // both happen inside this bracket.
            AugmentedSkuDao.ProductMapper.saveProduct(this, purchase);
            __db.l();
        } finally {
            __db.i();
        }
        return purchase;
    }

    public final void executeUpdate(String sku, boolean canPurchase) {
        this.__db.b();
        a0_2 updateAdapter = this.__updateAdapterOfAugmentedSkuDetailsRuStore;
        e_2 acquire = updateAdapter.a();
        // Position 1 is the SET value and position 2 is the WHERE sku, following the update
        // adapter's SQL.
        acquire.z(1, canPurchase ? 1L : 0L);
        if (sku == null) {
            acquire.O(2);
        } else {
            acquire.m(2, sku);
        }
        this.__db.c();
        try {
            acquire.n();
            this.__db.l();
        } finally {
            this.__db.i();
            // The statement taken from a() goes back to the adapter through c() after i(), even
            // when n() throws.
            updateAdapter.c(acquire);
        }
    }
}
