/*
 * Turns window insets into the margins of a view placed in a CoordinatorLayout, and returns the
 * same insets.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.jvm.internal.Lambda

object CoordinatorInsetsListener : Lambda<l0.p1_2>(3), Function3<View, l0.p1_2, Rect, l0.p1_2> {
    override fun invoke(view: View, insets: l0.p1_2, padding: Rect): l0.p1_2 {
        // The cast throws ClassCastException unless the parent is a CoordinatorLayout; the margins
        // are filled from d(), c(), b() and a() as top, right, left and bottom.
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = insets.d()
        params.rightMargin = insets.c()
        params.leftMargin = insets.b()
        params.bottomMargin = insets.a()
        return insets
    }
}
