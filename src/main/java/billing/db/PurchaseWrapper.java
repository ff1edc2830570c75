/*
 * Wraps a store Purchase so it can be matched by purchase id against another wrapper or a bare
 * Purchase.
 */
package billing.db;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseWrapper {
    public final Purchase purchase;
    public final String purchaseId;

    public PurchaseWrapper(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "data");
        this.purchase = purchase;
        purchase.getSubscriptionToken();
        // The id is captured once here and used as the other side whenever a different wrapper
        // compares against this one.
        purchaseId = purchase.getPurchaseId();
        purchase.getProductId();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PurchaseWrapper) {
            // Comparison of the two ids is delegated to bg.j_2.J, with false as its third
            // argument.
            return bg.j_2.J(purchase.getPurchaseId(), ((PurchaseWrapper) other).purchaseId, false);
        }
        if (other instanceof Purchase) {
            return bg.j_2.J(purchase.getPurchaseId(), ((Purchase) other).getPurchaseId(), false);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return purchase.hashCode();
    }
}
