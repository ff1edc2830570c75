package welritec.ui.button;

import android.animation.Animator;
import android.view.View;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import sf.j_2;

/** Restores the thumb's horizontal scale when the animation is cancelled. */
public final class ThumbResetOnCancelListener implements Animator.AnimatorListener {
    public final WelritecToggleButton button;

    @Override
    public final void onAnimationCancel(Animator animator) {
        j_2.f("animator", animator);
        // The thumb field is read when the cancel fires, not when the listener is built, so it
        // must be set by then.
        View view = this.button.a;
        if (view != null) {
            view.setScaleX(1.0f);
        } else {
            // If j_2.m returns, throw null raises a NullPointerException and the scale is not
            // restored.
            j_2.m("thumb");
            throw null;
        }
    }

    public ThumbResetOnCancelListener(WelritecToggleButton welritecToggleButton) {
        this.button = welritecToggleButton;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        j_2.f("animator", animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        j_2.f("animator", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        j_2.f("animator", animator);
    }
}
