/*
 * Resets the view's a field to false whenever an animation ends or is cancelled, so it is cleared
 * however the animation stops; start and repeat events do nothing.
 */
package app.ui;

import android.animation.Animator;

import me.omidh.liquidradiobutton.a_2;

public final class AnimationStateListener implements Animator.AnimatorListener {

    public final a_2 view;

    public AnimationStateListener(final a_2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        view.a = false;
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        view.a = false;
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }
}
