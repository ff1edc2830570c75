package app.payment.api;

import purchase.PurchaseState;

public interface PurchaseRepository {
    kotlinx.coroutines.flow.b_2<PurchaseState> getPurchaseFlow();

    /**
     * Returns nothing. Any outcome has to be observed through getPurchaseFlow.
     */
    void purchase(PurchaseParams purchaseParams);
}
