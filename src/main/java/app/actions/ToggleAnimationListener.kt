package app.actions

import android.animation.ValueAnimator
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton

/**
 * Shared animator listener. Kind 0 forwards the animated value to a `(Float) -> Unit` callback;
 * any other kind applies it as the horizontal scale of a [WelritecToggleButton]'s thumb.
 */
class ToggleAnimationListener(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> target.let {
                // animatedValue must be a Float, as from ValueAnimator.ofFloat; any other type
                // throws ClassCastException.
                val alpha = (animation.animatedValue as Float)
                // Only Function1 is checked at runtime; a wrong parameter type fails when invoked.
                @Suppress("UNCHECKED_CAST")
                (it as (Float) -> Unit)(alpha)
            }
            else -> (target as WelritecToggleButton).thumb.scaleX = animation.animatedValue as Float
        }
    }
}
