/*
 * Listens to an Animator for a WelritecToggleButton and acts only on cancel, setting the X scale
 * of the View held in the button's field a back to 1.0. The end, repeat and start callbacks only
 * check that their animator argument is non-null. The View is read when the callback runs rather
 * than when the listener is built, so the listener can be created before that field is set.
 */
package welritec.ui.button;

import android.animation.Animator;
import android.view.View;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import kotlin.jvm.internal.Intrinsics;

/** Restores the thumb's horizontal scale when the animation is cancelled. */
public final class ThumbResetOnCancelListener implements Animator.AnimatorListener {
    public final WelritecToggleButton button;

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Read at cancel time, so it picks up whatever View the button holds at that moment.
        View view = this.button.a;
        if (view != null) {
            // A scale of 1.0f is the unscaled width, which clears any horizontal scale in place
            // when the animation is cancelled.
            view.setScaleX(1.0f);
        } else {
            // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException and the scale is not
            // restored.
            Intrinsics.throwUninitializedPropertyAccessException("thumb");
            throw null;
        }
    }

    public ThumbResetOnCancelListener(WelritecToggleButton welritecToggleButton) {
        this.button = welritecToggleButton;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ending normally leaves the scale untouched, because this listener restores the scale
        // only on cancel.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
