/*
 * Debug message with fixed text for listing purchases. getPurchases logs the shared INSTANCE,
 * since invoke returns the same constant each time.
 */
package purchase2;

import sf.k_2;

public final class GetPurchasesMessage extends k_2 implements rf.a_2 {
    public static final GetPurchasesMessage INSTANCE = new GetPurchasesMessage();

    public GetPurchasesMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "getPurchases";
    }
}
