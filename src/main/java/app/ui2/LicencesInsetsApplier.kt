/*
 * Pushes a view's margins in from every edge by the system window inset on that side plus the
 * value h_2.g gives for the licences activity and 10, then returns the insets object unchanged.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.WindowInsetsCompat
import su.valvitro.memorieskeeper.view.activity.ALicences

class LicencesInsetsApplier(private val licences: ALicences) : Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
    override fun invoke(view: View, insets: WindowInsetsCompat, padding: Rect): WindowInsetsCompat {
        // Only a view whose parent is a RelativeLayout passes this cast; other layout params throw
        // ClassCastException.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = insets.systemWindowInsetTop + kotlinx.coroutines.internal.h_2.g(licences, 10)
        layoutParams.leftMargin = insets.systemWindowInsetLeft + kotlinx.coroutines.internal.h_2.g(licences, 10)
        layoutParams.rightMargin = insets.systemWindowInsetRight + kotlinx.coroutines.internal.h_2.g(licences, 10)
        layoutParams.bottomMargin = insets.systemWindowInsetBottom + kotlinx.coroutines.internal.h_2.g(licences, 10)
        return insets
    }
}
