package app.webpayment;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Marks the touch state as active when a press starts */
public final class PressTrackingListener implements View.OnTouchListener {

    /** Fragment whose touch state is updated */
    public final SupportFragment owner;

    public PressTrackingListener(SupportFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SupportFragment supportFragment = this.owner;

        Intrinsics.checkNotNullParameter(supportFragment, "this$0");
        // Only the first pointer's ACTION_DOWN matches; later pointers report ACTION_POINTER_DOWN,
        // and other actions leave the flag as is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            supportFragment.touchState.active = true;
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
