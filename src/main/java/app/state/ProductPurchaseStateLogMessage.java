/*
 * Builds on each invoke call the log text used when purchase ids arrive in an invoice, Completed
 * or Idle state.
 */
package app.state;

import sf.k_2;

public final class ProductPurchaseStateLogMessage extends k_2 implements rf.a_2 {
    public final WelritecState state;

    public ProductPurchaseStateLogMessage(WelritecState welritecState) {
        super(0);
        this.state = welritecState;
    }

    @Override
    public final Object invoke() {
        return "updateWithProductPurchase: trying to switch from invalid state " + String.valueOf(this.state);
    }
}
