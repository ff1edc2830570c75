/*
 * Reacts to the end or cancel of an Animator by passing the toggle button and one of two booleans,
 * fixed when the listener is built, to WelritecToggleButton.c. The start and repeat callbacks only
 * check their argument. The flag chosen depends on how the animation stops, so a caller can give
 * different values for a finished run and an interrupted one.
 */
package welritec.ui.button;

import android.animation.Animator;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import kotlin.jvm.internal.Intrinsics;

/** Applies one checked state when the animation ends and another when it is cancelled. */
public final class ToggleStateAnimatorListener implements Animator.AnimatorListener {
    public final boolean cancelChecked;
    public final boolean endChecked;
    public final WelritecToggleButton button;

    /**
     * Arguments come in the order button, end flag, cancel flag. Swapping the two booleans would
     * apply each value on the wrong path.
     */
    public ToggleStateAnimatorListener(WelritecToggleButton welritecToggleButton, boolean endChecked, boolean cancelChecked) {
        this.button = welritecToggleButton;
        this.endChecked = endChecked;
        this.cancelChecked = cancelChecked;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled run calls c
        // twice: first with cancelChecked, then with endChecked.
        WelritecToggleButton.c(this.button, this.cancelChecked);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        WelritecToggleButton.c(this.button, this.endChecked);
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
