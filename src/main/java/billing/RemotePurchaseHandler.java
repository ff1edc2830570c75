package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

/**
 * The app's server confirmed a subscription that PurchasesListener sent it (verifySubscription):
 * its entitlement is granted.
 */
public final class RemotePurchaseHandler implements Function1<VerifySubscriptionResponse, Unit> {
    public final Purchase purchase;
    public final BillingRepository repository;

    public RemotePurchaseHandler(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public Unit invoke(VerifySubscriptionResponse response) {
        repository.disburseNonConsumableEntitlement(purchase, true);
        return Unit.INSTANCE;
    }
}
