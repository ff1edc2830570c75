/*
 * Debug message with fixed text for purchase creation. Because invoke always returns the same
 * constant, createPurchase logs the shared INSTANCE instead of allocating one per call.
 */
package purchase2;

import sf.k_2;

public final class CreatePurchaseMessage extends k_2 implements rf.a_2 {
    public static final CreatePurchaseMessage INSTANCE = new CreatePurchaseMessage();

    public CreatePurchaseMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "createPurchase";
    }
}
