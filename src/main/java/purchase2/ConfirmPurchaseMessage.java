/*
 * Debug message for the confirm step that PurchasesNetworkClientImpl.confirmPurchase creates per
 * call and logs. invoke hands n.a a builder seeded with confirmPurchase(, the purchase id and a
 * closing parenthesis.
 */
package purchase2;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class ConfirmPurchaseMessage extends k_2 implements rf.a_2 {
    public final String purchaseId;

    public ConfirmPurchaseMessage(String purchaseId) {
        super(0);
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("confirmPurchase("), purchaseId, ')');
    }
}
