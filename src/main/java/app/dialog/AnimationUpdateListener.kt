/*
 * Adapts a ValueAnimator update listener to a lambda, passing each frame's animated value, cast to
 * Int, to callback.
 */
package app.dialog

import android.animation.ValueAnimator

class AnimationUpdateListener(
    val callback: (Int) -> Unit,
    val endCallback: () -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        callback(animation.animatedValue as Int)
    }
}
