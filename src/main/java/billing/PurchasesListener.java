/*
 * Success listener for a purchase query. It walks the purchases, adds every product id to the
 * caller's shared set, and for each purchase with an id picks a follow-up by purchase state and
 * product type. The follow-up relaunches a purchase job, starts a status job, verifies a
 * subscription with the server, or calls disburseNonConsumableEntitlement. After the loop it hands
 * a QueryPurchasesContinuation holding the set, the repository and the full list to the same
 * launch helper ProductsListener uses.
 */
package billing;

import android.util.Log;

import app.api.ApiClient;

import app.purchase.PurchaseManager;
import app.tasks.SuccessListener;

import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;

import dg.j0_2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesListener implements SuccessListener {
    /**
     * Owned by the caller and filled here with the product id of every purchase in the list.
     */
    public final HashSet purchasedSkus;
    public final PurchaseManager purchasesUseCase;
    public final BillingRepository repository;

    public PurchasesListener(HashSet hashSet, PurchaseManager purchaseManager, BillingRepository billingRepository) {
        this.purchasedSkus = hashSet;
        this.purchasesUseCase = purchaseManager;
        this.repository = billingRepository;
    }

    @Override // app.tasks.SuccessListener
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        HashSet hashSet = this.purchasedSkus;
        Intrinsics.checkNotNullParameter(hashSet, "$purchasedSkus");
        PurchaseManager purchaseManager = this.purchasesUseCase;
        Intrinsics.checkNotNullParameter(purchaseManager, "$purchasesUseCase");
        BillingRepository billingRepository = this.repository;
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        // Each check throws before any purchase is touched if a captured value or the list is
        // null.
        Intrinsics.checkNotNullParameter(list, "it");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Added before the id check, so purchases skipped below still appear in the set.
            hashSet.add(purchase.getProductId());
            String purchaseId = purchase.getPurchaseId();
            Log.d("queryPurchasesRuStore purchaseId", String.valueOf(purchaseId));
            // A purchase with no id gets no state handling, only its set entry.
            if (purchaseId != null) {
                PurchaseState purchaseState = purchase.getPurchaseState();
                // A null state gives -1 and matches no case, and so does any ordinal the mapping
                // table sends outside 1 to 6. Such purchases get only the set entry.
                switch (purchaseState == null ? -1 : BillingRepository.WhenMappings.$SwitchMap$ru$rustore$sdk$billingclient$model$purchase$PurchaseState[purchaseState.ordinal()]) {
                    case 1:
                    case 2:
                        Log.d("queryPurchasesRuStore purchaseId", "PurchaseState.CREATED, PurchaseState.INVOICE_CREATED");
                        // Per the log text, these are the created and invoice-created states.
                        // Their purchase job is relaunched with the id.
                        purchaseManager.launchPurchaseJob(purchaseId);
                        break;
                    case 3:
                        // Case 3 acts only for consumables. For any other type, continue skips to
                        // the next purchase, which here has the same effect as break.
                        if (purchase.getProductType() == ProductType.CONSUMABLE) {
                            Log.d("queryPurchasesRuStore purchaseId", "ProductType.CONSUMABLE");
                            PurchaseManager.launchPurchaseStatusJob(purchaseManager, purchaseId);
                            break;
                        } else {
                            continue;
                        }
                    case 4:
                        // Case 4 tries subscriptions first, then non-consumables. A consumable in
                        // this state falls through to continue and gets nothing.
                        if (purchase.getProductType() == ProductType.SUBSCRIPTION) {
                            Log.d("queryPurchasesRuStore purchaseId", "ProductType.SUBSCRIPTION");
                            ApiClient apiClient = (ApiClient) billingRepository.apiClient.getValue();
                            String packageName = billingRepository.application.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "application.packageName");
                            // String.valueOf turns a null id, token or order id into the text
                            // "null" instead of failing. The product id goes through toString, so
                            // it must not be null.
                            String purchaseIdText = String.valueOf(purchase.getPurchaseId());
                            String productSku = purchase.getProductId().toString();
                            String subscriptionToken = String.valueOf(purchase.getSubscriptionToken());
                            String orderId = String.valueOf(purchase.getOrderId());
                            apiClient.getClass();
                            Intrinsics.checkNotNullParameter(productSku, "productSku");
                            // With no session the header is an empty string and the request is
                            // still sent. Otherwise it is "Bearer " followed by the access token.
                            String authHeader = apiClient.getSession().c() != null ? AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer ")) : "";
                            // The request runs on the io scheduler, and its result is observed on
                            // the Android main thread.
                            Single request = apiClient.getApi().verifySubscription(authHeader, packageName, purchaseIdText, productSku, subscriptionToken, orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                            RemotePurchaseHandler purchaseHandler = new RemotePurchaseHandler(purchase, billingRepository);
                            FilterCallbackDispatcher successDispatcher = new FilterCallbackDispatcher(4, purchaseHandler);
                            ActivityCallbackDispatcher errorDispatcher = new ActivityCallbackDispatcher(4, ThrowableLogger2.INSTANCE);
                            // The response goes to a RemotePurchaseHandler for this purchase, and
                            // errors go to ThrowableLogger2. The loop and the continuation below
                            // don't wait for it.
                            request.subscribe(new ConsumerSingleObserver<>(successDispatcher, errorDispatcher));
                            break;
                        }
                        if (purchase.getProductType() == ProductType.NON_CONSUMABLE) {
                            Log.d("queryPurchasesRuStore purchaseId", "ProductType.NON_CONSUMABLE");
                            // A non-consumable in case 4 calls the method with true, while cases 5
                            // and 6 pass false.
                            billingRepository.disburseNonConsumableEntitlement(purchase, true);
                            break;
                        } else {
                            continue;
                        }
                    case 5:
                    case 6:
                        Log.d("queryPurchasesRuStore purchaseId", "PurchaseState.CLOSED, PurchaseState.CANCELLED");
                        // Per the log text, these are the closed and cancelled states. They call
                        // it with false for any product type.
                        billingRepository.disburseNonConsumableEntitlement(purchase, false);
                        break;
                }
            }
        }
        // Runs once after the loop, even for an empty list. By then the set holds every product id
        // in the list.
        fd.h_2.s(fd.h_2.b(kf.f_2.a_2.a_3.c(fd.h_2.c(), j0_2.b)), null, new QueryPurchasesContinuation(hashSet, billingRepository, list, null), 3);
    }
}
