package welritec.ui.button;

import android.animation.Animator;
import android.view.View;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import kotlin.jvm.internal.Intrinsics;

/** Restores the thumb's horizontal scale when the animation ends. */
public final class ThumbResetOnEndListener implements Animator.AnimatorListener {
    public final WelritecToggleButton button;

    /**
     * Android also calls onAnimationEnd after a cancel, so this reset runs both on normal
     * completion and on cancellation.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The thumb is read at callback time. If it is still null, this path ends in throw null, a
        // NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
        View view = this.button.a;
        if (view != null) {
            view.setScaleX(1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("thumb");
            throw null;
        }
    }

    public ThumbResetOnEndListener(WelritecToggleButton welritecToggleButton) {
        this.button = welritecToggleButton;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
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
