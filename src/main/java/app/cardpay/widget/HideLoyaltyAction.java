/*
 * Hides the loyalty area of a TimerFragment: invoke sets the binding's loyalty root to GONE, which
 * also frees its layout space, and returns Unit.
 */
package app.cardpay.widget;

import android.widget.FrameLayout;

import kotlin.Unit;

public final class HideLoyaltyAction extends sf.k_2 implements rf.a_2 {
    public final TimerFragment handler;

    public HideLoyaltyAction(TimerFragment timerFragment) {
        super(0);
        this.handler = timerFragment;
    }

    @Override
    public final Object invoke() {
        FrameLayout frameLayout = (FrameLayout) this.handler.loyaltyBinding.loyaltyRoot;
        // Fails fast if the binding's loyalty root is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "loyaltyBinding.loyaltyRoot");
        // 8 == View.GONE
        frameLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
