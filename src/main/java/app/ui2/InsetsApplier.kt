/*
 * Sets a view's four margins to exactly the system window insets, with no extra gap, and returns
 * the insets object as received.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

object InsetsApplier : Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
    override fun invoke(view: View, insets: WindowInsetsCompat, padding: Rect): WindowInsetsCompat {
        // The cast needs a CoordinatorLayout parent; any other layout params throw
        // ClassCastException.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = insets.systemWindowInsetTop
        layoutParams.rightMargin = insets.systemWindowInsetRight
        layoutParams.leftMargin = insets.systemWindowInsetLeft
        layoutParams.bottomMargin = insets.systemWindowInsetBottom
        return insets
    }
}
