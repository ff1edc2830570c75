/*
 * Read and write access to the currently chosen payment way.
 */
package torlanor;

import kotlinx.coroutines.flow.b0_2;

public interface PaymentWayState {
    b0_2 getSelectedWay();

    void setSelectedWay(TorlaNorWidget.PaymentWay paymentWay);
}
