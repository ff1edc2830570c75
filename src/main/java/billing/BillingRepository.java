package billing;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.tasks.ErrorListener;
import app.tasks.SuccessListener;

import billing.db.AugmentedSkuDao;
import billing.db.PremiumStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

/**
 * The one billing repository of the process (BillingViewModel creates it under the companion lock).
 * It keeps the RuStore billing client and the local billing database, which BillingViewModel sets,
 * and turns the client's purchases into the premium state stored in that database. The LiveData
 * caches read the database.
 */
public final class BillingRepository {
    private static final String TAG = "RuStoreBillingRepository";

    public static final Companion companion = new Companion();
    public static volatile BillingRepository instance;

    public final Application application;
    /** The RuStore billing client (aj.b_2); BillingViewModel stores a new one with each view model. */
    public volatile Object ruStoreBillingClient;
    public volatile LocalBillingDb localBillingDb;
    /** The subscription that start() buys; MakePurchaseFragment sets it from the tapped item. */
    public volatile String selectedSku = BillingSkus.subscriptionSkuIds.get(0);

    /** The stored subscription products. */
    public final Lazy<LiveData<List<billing.db.AugmentedSku>>> localCacheSubscriptions =
            LazyKt.lazy(() -> (LiveData<List<billing.db.AugmentedSku>>) skuDao().observeSubscriptions());
    /** The premium entitlement: a PremiumStatus while premium is active, null otherwise. */
    public final Lazy<LiveData<PremiumStatus>> localCacheTransactions =
            LazyKt.lazy(() -> (LiveData<PremiumStatus>) requireDb().skuDetailsDao().observeActive());
    /** The products the purchase screen offers: the subscriptions. */
    public final Lazy<LiveData<List<billing.db.AugmentedSku>>> localCacheProducts =
            LazyKt.lazy(() -> (LiveData<List<billing.db.AugmentedSku>>) skuDao().observeSubscriptions());
    /** The stored one-time products (consumable and non-consumable). */
    public final Lazy<LiveData<List<billing.db.AugmentedSku>>> localCachePurchases =
            LazyKt.lazy(() -> (LiveData<List<billing.db.AugmentedSku>>) skuDao().observeNonSubscriptions());

    public BillingRepository(Application application) {
        this.application = application;
    }

    public Object getRuStoreBillingClient() {
        return ruStoreBillingClient;
    }

    /** Reads the user's purchases from the store and updates the stored premium state. */
    public void checkRemotePurchases() {
        queryPurchasesRuStore();
    }

    /**
     * Asks the client for the user's purchases. Premium is active when one of the subscriptions is
     * confirmed or paid; the entitlement and the products' canPurchase flags are stored to match.
     */
    public void queryPurchasesRuStore() {
        final aj.b_2 client = (aj.b_2) getRuStoreBillingClient();
        runOnClient(continuation -> client.c.getPurchases(), new SuccessListener<List<Purchase>>() {
            @Override
            public void onSuccess(List<Purchase> purchases) {
                boolean entitled = false;
                for (Purchase purchase : purchases) {
                    PurchaseState state = purchase.getPurchaseState();
                    if (BillingSkus.subscriptionSkuIds.contains(purchase.getProductId())
                            && (state == PurchaseState.CONFIRMED || state == PurchaseState.PAID)) {
                        entitled = true;
                    }
                }
                Log.d(TAG, "queryPurchasesRuStore: " + purchases.size() + " purchases, premium " + entitled);
                storeEntitlement(entitled);
            }
        });
    }

    /**
     * Starts the purchase of the selected subscription through the client's payment sheet. A
     * completed payment re-reads the purchases; any other outcome changes nothing.
     */
    public void start() {
        final aj.b_2 client = (aj.b_2) getRuStoreBillingClient();
        final String sku = selectedSku;
        Log.d(TAG, "purchaseProduct " + sku);
        runOnClient(continuation -> client.c.purchaseProduct(sku), new SuccessListener<PaymentResult>() {
            @Override
            public void onSuccess(PaymentResult result) {
                Log.d(TAG, "PaymentResult: " + result);
                if (result instanceof PaymentResult.Success) {
                    queryPurchasesRuStore();
                }
            }
        });
    }

    private <T> void runOnClient(Function1<Continuation<Object>, Object> request, SuccessListener<T> listener) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        ak.j_2<T> holder = new ak.j_2<>();
        ak.c_2<T> task = new ak.c_2<>(holder, new ak.i_2(scope));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ak.h_2(holder, request, null));
        ErrorListener logger = error -> Log.w(TAG, "billing client request failed", error);
        task.a(listener, logger);
    }

    private void storeEntitlement(final boolean entitled) {
        final LocalBillingDb db = requireDb();
        db.getQueryExecutor().execute(() -> {
            db.skuDetailsDao().insertEntitlements(new PremiumStatus(entitled));
            for (String sku : BillingSkus.subscriptionSkuIds) {
                db.premiumLifetimeDao().updateCanPurchase(sku, !entitled);
            }
        });
    }

    private AugmentedSkuDao skuDao() {
        return requireDb().premiumLifetimeDao();
    }

    private LocalBillingDb requireDb() {
        LocalBillingDb db = localBillingDb;
        if (db == null) {
            throw new IllegalStateException("localCacheBillingClient has not been set");
        }
        return db;
    }

    public static final class Companion {
    }
}
