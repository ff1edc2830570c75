/*
 * Abstract billing database that exposes four DAO accessors, left to a concrete subclass, plus one
 * process-wide instance: getInstance builds the database on the first call from the application
 * context under the name rms_mk_purchase_db, caches it, and returns the cached object afterwards.
 */
package su.valvitro.memorieskeeper.billing.localdb;

import android.app.Application;
import android.content.Context;

import app.ui.dispatch.u_2;

import billing.db.AugmentedSkuDao;
import billing.db.EntitlementDao;
import billing.db.PurchaseWriter;
import billing.db.ServerPurchaseStore;

public abstract class LocalBillingDb extends u_2 {
    /**
     * Volatile, so a reference stored inside the lock is seen fully built by threads that take the
     * unlocked fast path; this code never clears it once it is set.
     */
    public static volatile LocalBillingDb INSTANCE;
    public static final LocalBillingDb.Companion Companion = new LocalBillingDb.Companion();

    public abstract EntitlementDao skuDetailsDao();

    public abstract PurchaseWriter purchaseDao();

    public abstract ServerPurchaseStore premiumDao();

    public abstract AugmentedSkuDao premiumLifetimeDao();

    public static final class Companion {
        public final LocalBillingDb getInstance(Application context) {
            LocalBillingDb instance = LocalBillingDb.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock: a thread that waited here while another thread built
                    // the database returns that instance instead of building a second one.
                    instance = LocalBillingDb.INSTANCE;
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        u_2.a_2 builder = new u_2.a_2<>(applicationContext, LocalBillingDb.class, "rms_mk_purchase_db");
                        builder.j = false;
                        builder.k = true;
                        instance = LocalBillingDb.INSTANCE = (LocalBillingDb) builder.b();
                    }
                }
            }
            return instance;
        }
    }
}
