package billing;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

/**
 * What PurchasesListener launches once it has acted on each purchase: stores the purchases
 * (RemovePurchaseCoroutine for the closed and cancelled ones, InsertPurchaseCoroutine for the
 * others) and, when none is of a premium product, makes the products buyable again with premium
 * off (queryPurchasesCoroutine).
 */
public final class QueryPurchasesContinuation implements Function2<Object, Continuation<Object>, Object> {
    public final HashSet purchasedSkus;
    public final BillingRepository repository;
    public final List purchases;

    public QueryPurchasesContinuation(HashSet purchasedSkus, BillingRepository repository, List purchases, Continuation<?> continuation) {
        this.purchasedSkus = purchasedSkus;
        this.repository = repository;
        this.purchases = purchases;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            PurchaseState state = purchase.getPurchaseState();
            if (state == PurchaseState.CLOSED || state == PurchaseState.CANCELLED) {
                new RemovePurchaseCoroutine(repository, purchase, null).invoke(scope, continuation);
            } else {
                new InsertPurchaseCoroutine(repository, purchase, null).invoke(scope, continuation);
            }
        }
        if (Collections.disjoint(purchasedSkus, BillingSkus.allSkuIds)) {
            return QueryPurchasesCoroutineKt.queryPurchasesCoroutine(repository, continuation);
        }
        return Unit.INSTANCE;
    }
}
