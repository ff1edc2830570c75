/*
 * When an animation ends, sets the view's s field to null; all other animator events keep the
 * adapter's empty defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.omidh.liquidradiobutton.a_2;

public final class ClearAnimationListener extends AnimatorListenerAdapter {

    public final a_2 view;

    public ClearAnimationListener(final a_2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        view.s = null;
    }
}
