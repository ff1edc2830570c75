/*
 * Offsets a view on the APreferences screen from every window edge by setting its RelativeLayout
 * margins to the system window inset on that side plus h_2.g(preferences, 10), and passes the
 * received insets on unchanged.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import kotlinx.coroutines.internal.h_2
import l0.p1_2
import su.valvitro.memorieskeeper.view.activity.APreferences

class PreferencesInsetsListener(
    val preferences: APreferences,
) : Function3<View, p1_2, Rect, p1_2> {

    override fun invoke(
        view: View,
        insets: p1_2,
        padding: Rect,
    ): p1_2 {
        // The cast requires the view to be laid out by a RelativeLayout; any other parent makes it
        // throw.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams

        layoutParams.topMargin = insets.systemWindowInsetTop + h_2.g(preferences, 10)
        layoutParams.leftMargin = insets.systemWindowInsetLeft + h_2.g(preferences, 10)
        layoutParams.rightMargin = insets.systemWindowInsetRight + h_2.g(preferences, 10)
        layoutParams.bottomMargin = insets.systemWindowInsetBottom + h_2.g(preferences, 10)

        return insets
    }
}
