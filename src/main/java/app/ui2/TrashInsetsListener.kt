/*
 * Margins for a view on the trash screen follow the system window insets, each widened by
 * h_2.g(activity, 10), and the incoming insets are handed back untouched.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import kotlin.jvm.internal.Lambda
import su.valvitro.memorieskeeper.view.activity.ATrash

class TrashInsetsListener(
    private val activity: ATrash
) : Lambda<l0.p1_2>(3), Function3<View, l0.p1_2, Rect, l0.p1_2> {
    override fun invoke(view: View, insets: l0.p1_2, padding: Rect): l0.p1_2 {
        // These params are changed in place, and the cast needs a RelativeLayout parent to
        // succeed.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = insets.systemWindowInsetTop + kotlinx.coroutines.internal.h_2.g(activity, 10)
        params.leftMargin = insets.systemWindowInsetLeft + kotlinx.coroutines.internal.h_2.g(activity, 10)
        params.rightMargin = insets.systemWindowInsetRight + kotlinx.coroutines.internal.h_2.g(activity, 10)
        params.bottomMargin = insets.systemWindowInsetBottom + kotlinx.coroutines.internal.h_2.g(activity, 10)
        return insets
    }
}
