/*
 * Keeps the chosen payment way in a b0_2 created once in the constructor from c0_2.a with null,
 * and reports each change to analytics.
 */
package torlanor;

import analytics.EventChannel;
import analytics.ScreenEvent;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.c0_2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWayStateImpl implements PaymentWayState {
    public final EventChannel analytics;

    public final b0_2 selectedWayFlow;

    @Override
    public final b0_2 getSelectedWay() {
        return selectedWayFlow;
    }

    @Override
    public final void setSelectedWay(TorlaNorWidget.PaymentWay selectedWay) {
        Intrinsics.checkNotNullParameter(selectedWay, "selectedWay");
        EventChannel analytics = this.analytics;
        Intrinsics.checkNotNullParameter(analytics, "<this>");
        // The ScreenEvent.WayChanged event is sent before the flow object receives the new way,
        // and a null way is rejected before either step.
        analytics.send(new ScreenEvent.WayChanged(selectedWay));
        selectedWayFlow.j(selectedWay);
    }

    public PaymentWayStateImpl(EventChannel analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.selectedWayFlow = c0_2.a(null);
    }
}
