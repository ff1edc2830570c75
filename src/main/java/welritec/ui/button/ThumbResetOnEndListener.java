package welritec.ui.button;

import android.animation.Animator;
import android.view.View;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import sf.j_2;

/** Restores the thumb's horizontal scale when the animation ends. */
public final class ThumbResetOnEndListener implements Animator.AnimatorListener {
    public final WelritecToggleButton button;

    /**
     * Android also calls onAnimationEnd after a cancel, so this reset runs both on normal
     * completion and on cancellation.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        j_2.f("animator", animator);
        // The thumb is read at callback time. If it is still null, this path ends in throw null, a
        // NullPointerException if j_2.m returns.
        View view = this.button.a;
        if (view != null) {
            view.setScaleX(1.0f);
        } else {
            j_2.m("thumb");
            throw null;
        }
    }

    public ThumbResetOnEndListener(WelritecToggleButton welritecToggleButton) {
        this.button = welritecToggleButton;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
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
