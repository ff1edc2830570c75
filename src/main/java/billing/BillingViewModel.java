/*
 * A view model that sets up the shared billing repository when it is built and exposes its cached
 * premium status, products and purchases as LiveData. The constructor gets or creates the single
 * BillingRepository, gives it a new billing client and the local database, and wraps a request for
 * two subscription ids in a Task. Results from that Task go to ProductsListener and errors to
 * ErrorLogger. It then asks the repository to check remote purchases and starts a feature
 * availability check whose outcome is only printed. handleDeepLink passes a matching intent URI on
 * to the client's SDK.
 */
package billing;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;

import dg.j0_2;

import java.util.List;

import billing.db.AugmentedSku;
import billing.db.PremiumStatus;
import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

public final class BillingViewModel extends androidx.lifecycle.AndroidViewModel {
    public final LiveData<PremiumStatus> state;
    public final LiveData<List<AugmentedSku>> products;
    public final LiveData<List<AugmentedSku>> purchases;
    public final BillingRepository repository;
    public final String logTag = "BillingViewModel";
    public final kotlinx.coroutines.internal.e_2 scope = fd.h_2.b(kf.f_2.a_2.a_3.c(fd.h_2.c(),
            kotlinx.coroutines.internal.q_2.a));

    public BillingViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        // Shared repository instance, created once under the companion lock
        BillingRepository.Companion companion = BillingRepository.companion;
        // Double-checked creation: a fast unlocked read, then a second read under the companion
        // lock, so two view models built at once still get one repository that later instances
        // reuse.
        BillingRepository repositoryInstance = BillingRepository.instance;
        if (repositoryInstance == null) {
            synchronized (companion) {
                repositoryInstance = BillingRepository.instance;
                if (repositoryInstance == null) {
                    repositoryInstance = new BillingRepository(application);
                    BillingRepository.instance = repositoryInstance;
                }
            }
        }
        this.repository = repositoryInstance;
        Log.d("RuStoreBillingRepository", "startDataSourceConnections");
        Application application2 = repository.application;
        Context context = application2.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "application.applicationContext");
        // A fresh client is built on every view model construction and replaces whatever client
        // the shared repository held before.
        aj.b_2 ruStoreBillingClientUnderLock = new aj.b_2(context,
                new c1.a_2(3), false, null);

        repository.ruStoreBillingClient = ruStoreBillingClientUnderLock;

        repository.localBillingDb = LocalBillingDb.Companion.getInstance(application2);
        aj.b_2 ruStoreBillingClient = (aj.b_2) repository.getRuStoreBillingClient();
        List<String> premiumSkuIds = BillingSkus.premiumSkuIds;
        List subscriptionSkuIdsList = wc.a_2.m(new String[]{"sku_id_premium_monthly", "sku_id_premium_yearly"});

        sj.b_2 api = ruStoreBillingClient.c;
        api.getClass();
        sj.a_2 request = new sj.a_2(api, subscriptionSkuIdsList, null);
        // Each Task is tied to its own scope through CoroutineCancelTask, and its callbacks arrive
        // through the CallbackHolder that the coroutine block writes to.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(j0_2.b, "taskDispatcher");
        kotlinx.coroutines.internal.e_2 scope = fd.h_2.b(kf.f_2.a_2.a_3.c(j0_2.b, fd.h_2.c()));
        app.tasks.CallbackHolder callbackHolder = new app.tasks.CallbackHolder<>();
        app.tasks.Task task = new app.tasks.Task<>(callbackHolder, new app.tasks.CoroutineCancelTask(scope));
        fd.h_2.s(scope, null, new ak.h_2(callbackHolder, request, null), 3);
        ProductsListener listener = new ProductsListener(repository);
        task.subscribe(listener, null);
        ErrorLogger logger = new ErrorLogger();
        // The error path is subscribed separately with no success listener, so results and errors
        // go to different handlers.
        task.subscribe(null, logger);
        repository.checkRemotePurchases();
        LiveData localSubscriptionsLiveData = (LiveData) repository.localCacheSubscriptions.getValue();
        LiveData<PremiumStatus> transactionCacheState = (LiveData<PremiumStatus>) repository.localCacheTransactions.getValue();

        // The LiveData fields are read from the repository's cached values after the client and
        // database are set, so they point at the repository's shared sources.
        state = transactionCacheState;

        products = (LiveData<List<AugmentedSku>>) repository.localCacheProducts.getValue();
        purchases = (LiveData<List<AugmentedSku>>) repository.localCachePurchases.getValue();

        // This second Task uses the j0_2.a dispatcher; its single listener handles both success
        // and failure.
        sj.j_2 managerFacade = ((aj.b_2) repository.getRuStoreBillingClient()).d;
        managerFacade.getClass();
        sj.c_2 status = new sj.c_2(managerFacade, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(j0_2.a, "taskDispatcher");

        kotlinx.coroutines.internal.e_2 availabilityScope = fd.h_2.b(kf.f_2.a_2.a_3.c(j0_2.a, fd.h_2.c()));
        app.tasks.CallbackHolder callbackHolder1 = new app.tasks.CallbackHolder<>();
        app.tasks.Task task1 = new app.tasks.Task<>(callbackHolder1, new app.tasks.CoroutineCancelTask(availabilityScope));
        fd.h_2.s(availabilityScope, null, new ak.h_2(callbackHolder1, status, null), 3);
        FeatureAvailabilityListener listener1 = new FeatureAvailabilityListener();
        task1.subscribe(listener1, listener1);
    }


    @Override
    protected final void onCleared() {
        Log.d(logTag, "onCleared");
        // Uses this view model's own scope, not the per-request scopes created in the constructor.
        fd.h_2.g(this.scope.a);
    }

    /**
     * A null intent, an intent with no data URI, or a URI that bg.n.Q rejects against the client's
     * deeplink does nothing.
     */
    public final void handleDeepLink(Intent intent) {
        aj.b_2 sdk = (aj.b_2) repository.getRuStoreBillingClient();
        z1.g_2 welritecSdk = sdk.b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welritecSdk, "welritecSdk");
        String deeplink = sdk.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        if (intent != null) {
            Uri deepLinkUri = intent.getData();
            if (deepLinkUri != null) {
                String deepLinkString = deepLinkUri.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deepLinkString, "uri.toString()");
                if (bg.n.Q(deepLinkString, deeplink, false)) {
                    ((v8.a_2) ((ge.a_2) welritecSdk.d).get()).a().b(deepLinkString);
                }
            }
        }
    }

    /**
     * Only prints the outcome; nothing about availability is stored on the view model.
     */
    final class FeatureAvailabilityListener implements app.tasks.SuccessListener, app.tasks.ErrorListener {

        FeatureAvailabilityListener() {}

        @Override
        public final void onFailure(Throwable throwable) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            BillingViewModel.this.getClass();
            throwable.printStackTrace();
        }

        @Override
        public final void onSuccess(Object obj) {
            zj.a_2 result = (zj.a_2) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");

            // Results of any other subtype fall through both branches and are ignored.
            if (result instanceof zj.a_2.a_3) {
                System.out.println("FeatureAvailabilityResult: Available");
                BillingViewModel.this.getClass();
            } else if (result instanceof zj.a_2.b_2) {
                System.out.println("FeatureAvailabilityResult: Unavailable");
                BillingViewModel.this.getClass();
            }
        }
    }
}
