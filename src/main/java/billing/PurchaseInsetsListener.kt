/*
 * Window-insets callback for the purchase screen. It sets every margin of a RelativeLayout child
 * to the matching system window inset plus h_2.g(fragment, 10), then returns the insets unchanged.
 */
package billing

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import kotlinx.coroutines.internal.h_2
import l0.p1_2
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment

class PurchaseInsetsListener(
    private val fragment: MakePurchaseFragment
) : Function3<View, p1_2, Rect, p1_2> {
    override fun invoke(
        view: View,
        insets: p1_2,
        padding: Rect
    ): p1_2 {
        // The cast throws ClassCastException unless the view's layout params are RelativeLayout
        // ones.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = insets.systemWindowInsetTop + h_2.g(fragment, 10)
        params.leftMargin = insets.systemWindowInsetLeft + h_2.g(fragment, 10)
        params.rightMargin = insets.systemWindowInsetRight + h_2.g(fragment, 10)
        params.bottomMargin = insets.systemWindowInsetBottom + h_2.g(fragment, 10)
        return insets
    }

}
