package billing;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.api.ApiClient;
import app.tasks.CallbackHolder;
import app.tasks.CoroutineCancelTask;
import app.tasks.ErrorListener;
import app.tasks.SuccessListener;
import app.tasks.Task;

import billing.db.AugmentedSkuDao;
import billing.db.BaseEntitlement;
import billing.db.PremiumStatus;

import dg.j0_2;

import java.util.HashSet;

import org.koin.java.KoinJavaComponent;

import purchase.Purchase2;
import purchase.PurchaseState2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

/**
 * The one billing repository of the process (BillingViewModel creates it under the companion lock).
 * It keeps the RuStore billing client and the local billing database, which BillingViewModel sets,
 * and hands the client's answers to the handlers (PurchasesListener, PaymentResultHandler), which
 * store the premium state in that database. The LiveData caches read the database.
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
    /** The app's server client, for the subscription check (PurchasesListener). */
    public final Lazy<ApiClient> apiClient = LazyKt.lazy(() -> (ApiClient) KoinJavaComponent.get(ApiClient.class));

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

    /** Asks the client for the user's purchases; PurchasesListener acts on each. */
    public void queryPurchasesRuStore() {
        final aj.b_2 client = (aj.b_2) getRuStoreBillingClient();
        runOnClient(continuation -> client.c.getPurchases(),
                new PurchasesListener(new HashSet(), client.clientFacade, this), new ErrorLogger());
    }

    /**
     * Starts the payment of the selected product through the client's payment sheet;
     * PaymentResultHandler acts on the outcome.
     */
    public void start() {
        final aj.b_2 client = (aj.b_2) getRuStoreBillingClient();
        final String sku = selectedSku;
        Log.d(TAG, "purchaseProduct " + sku);
        Product product = new Product(sku, BillingSkus.subscriptionSkuIds.contains(sku)
                ? ProductType.SUBSCRIPTION : ProductType.NON_CONSUMABLE, null, null, null);
        PaymentResultHandler handler = new PaymentResultHandler(this, product);
        runOnClient(continuation -> client.c.purchaseProduct(sku), handler, handler);
    }

    /** Stores an entitlement (InsertBillingCoroutine, run in the caller's coroutine). */
    public void applyLocalState(BaseEntitlement entitlement) {
        new InsertBillingCoroutine(this, entitlement, null).invoke(null, null);
    }

    /** Grants or takes back what the purchase's product gives, in the background. */
    public void disburseNonConsumableEntitlement(Purchase purchase, boolean entitled) {
        final Purchase2 stored = toPurchase2(purchase);
        fd.h_2.s(fd.h_2.b(kf.f_2.a_2.a_3.c(fd.h_2.c(), j0_2.b)), null, (Function2<Object, Continuation<Object>, Object>)
                (scope, continuation) -> DisburseNonConsumableEntitlementKt.disburseNonConsumableEntitlement(stored, entitled, this, continuation), 3);
    }

    /** The store's purchase in the form the server-purchase table keeps. */
    public static Purchase2 toPurchase2(Purchase purchase) {
        PurchaseState state = purchase.getPurchaseState();
        return new Purchase2(null, purchase.getPurchaseId(), purchase.getProductId(),
                products.ProductType.valueOf(purchase.getProductType().name()), null, null, null, null,
                purchase.getOrderId(), null, null, null, null,
                state == null || state == PurchaseState.PAUSED ? null : PurchaseState2.valueOf(state.name()), null);
    }

    public LocalBillingDb getLocalCacheBillingClient() {
        return requireDb();
    }

    private <T> void runOnClient(Function1<Continuation<Object>, Object> request, SuccessListener<T> listener, ErrorListener errors) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        CallbackHolder<T> holder = new CallbackHolder<>();
        Task<T> task = new Task<>(holder, new CoroutineCancelTask(scope));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ak.h_2(holder, request, null));
        task.subscribe(listener, errors);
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

    /** PurchasesListener's cases by purchase state. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState =
                new int[PurchaseState.values().length];

        static {
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.CREATED.ordinal()] = 1;
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.INVOICE_CREATED.ordinal()] = 2;
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.PAID.ordinal()] = 3;
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.CONFIRMED.ordinal()] = 4;
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.CLOSED.ordinal()] = 5;
            $SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[PurchaseState.CANCELLED.ordinal()] = 6;
        }
    }
}
