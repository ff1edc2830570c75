/*
 * Reveals the loyalty area of a TimerFragment: invoke makes the binding's loyalty root visible and
 * returns Unit; HideLoyaltyAction makes the reverse change on the same view.
 */
package app.cardpay.widget;

import android.widget.FrameLayout;

import kotlin.Unit;

public final class ShowLoyaltyAction extends sf.k_2 implements rf.a_2 {
    public final TimerFragment handler;

    public ShowLoyaltyAction(TimerFragment timerFragment) {
        super(0);
        this.handler = timerFragment;
    }

    @Override
    public final Object invoke() {
        FrameLayout frameLayout = (FrameLayout) this.handler.loyaltyBinding.loyaltyRoot;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "loyaltyBinding.loyaltyRoot");
        // 0 == View.VISIBLE
        frameLayout.setVisibility(0);
        return Unit.INSTANCE;
    }
}
