/*
 * On each animation frame, copies the animator's current value into the view's d field and
 * requests a redraw. The value must be a Float, or the unboxing cast fails.
 */
package app.ui;

import android.animation.ValueAnimator;

import me.omidh.liquidradiobutton.a_2;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final a_2 view;

    public OffsetUpdateListener(final a_2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        view.d = (float) animation.getAnimatedValue();
        view.invalidateSelf();
    }
}
