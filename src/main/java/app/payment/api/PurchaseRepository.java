/*
 * Starts purchases from PurchaseParams and exposes their PurchaseState2 updates as a flow.
 */
package app.payment.api;

import purchase.PurchaseState2;

public interface PurchaseRepository {
    kotlinx.coroutines.flow.Flow<PurchaseState2> getPurchaseFlow();

    void purchase(PurchaseParams purchaseParams);
}
