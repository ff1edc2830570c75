/*
 * On each animation frame, copies the animator's current value into the view's e field and
 * requests a redraw. The value must be a Float, or the unboxing cast fails.
 */
package app.ui;

import android.animation.ValueAnimator;

import me.omidh.liquidradiobutton.a_2;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final a_2 view;

    public ScaleUpdateListener(final a_2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        view.e = (float) animation.getAnimatedValue();
        view.invalidateSelf();
    }
}
