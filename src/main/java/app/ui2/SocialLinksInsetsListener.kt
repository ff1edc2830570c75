/*
 * Keeps a view on ASocialLinks clear of the system bars by setting each RelativeLayout margin to
 * that side's system window inset plus h_2.g(links, 10), and returns the insets unchanged.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import kotlinx.coroutines.internal.h_2
import l0.p1_2
import su.valvitro.memorieskeeper.view.activity.ASocialLinks

class SocialLinksInsetsListener(
    val links: ASocialLinks,
) : Function3<View, p1_2, Rect, p1_2> {

    override fun invoke(
        view: View,
        insets: p1_2,
        padding: Rect,
    ): p1_2 {
        // Only a view inside a RelativeLayout passes this cast; any other parent throws
        // ClassCastException.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams

        layoutParams.topMargin = insets.systemWindowInsetTop + h_2.g(links, 10)
        layoutParams.leftMargin = insets.systemWindowInsetLeft + h_2.g(links, 10)
        layoutParams.rightMargin = insets.systemWindowInsetRight + h_2.g(links, 10)
        layoutParams.bottomMargin = insets.systemWindowInsetBottom + h_2.g(links, 10)

        return insets
    }
}
