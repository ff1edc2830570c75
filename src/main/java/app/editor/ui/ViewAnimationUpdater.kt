package app.editor.ui

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

/** Kind 0 tints an [ImageView] with the animated color; any other kind animates the view's alpha. */
class ViewAnimationUpdater(
    val view: View,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (kind == 0) {
            // Kind 0 only works with an ImageView; any other view throws ClassCastException here.
            val imageView = view as ImageView
            imageView.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        } else {
            // The animator must produce Float values for this branch, or the cast throws.
            view.alpha = animator.animatedValue as Float
        }
    }
}
