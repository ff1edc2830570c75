package app.webpayment;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Marks the touch state as inactive when a press starts */
public final class ReleaseTrackingListener implements View.OnTouchListener {

    /** Fragment whose touch state is updated */
    public final SupportFragment owner;

    public ReleaseTrackingListener(SupportFragment supportFragment) {
        this.owner = supportFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SupportFragment supportFragment = this.owner;

        Intrinsics.checkNotNullParameter(supportFragment, "this$0");
        // Clears the flag on the first pointer's ACTION_DOWN only; moves and releases leave it
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            supportFragment.touchState.active = false;
        }
        // Returning false lets the view handle the touch as usual.
        return false;

    }
}
