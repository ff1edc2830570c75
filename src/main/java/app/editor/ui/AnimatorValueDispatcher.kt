/*
 * Listens to a value animator and routes each frame's value by a kind fixed at construction. Kind
 * 0 tints the presenter's animated image and skips frames while that image is null. Kind 1 passes
 * the integer to a callback. Any other kind sets a view's horizontal offset.
 */
package app.editor.ui

import android.animation.ValueAnimator
import android.view.View

/** Forwards animated values to a target chosen by [kind]. */
class AnimatorValueDispatcher(
    val kind: Int,
    val target: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val presenter = target as EditorPresenter
                val image = presenter.animatedImage
                if (image != null) {
                    image.setColorFilter(animator.animatedValue as Int)
                }
            }
            1 -> {
                val callback = target as Function1<Int, Unit>
                callback.invoke(animator.animatedValue as Int)
            }
            else -> {
                val view = target as View
                view.translationX = animator.animatedValue as Float
            }
        }
    }
}
