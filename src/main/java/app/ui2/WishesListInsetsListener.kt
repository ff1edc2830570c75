/*
 * Keeps the view's RelativeLayout margins on the AWishesList screen clear of the system window
 * insets. Each side's margin is set to that side's inset plus the value h_2.g gives for list and
 * 10. Because each call assigns the margins outright, a later inset change replaces the earlier
 * values.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import billing.ViewUtilsKt.requireLayoutParams
import androidx.core.view.WindowInsetsCompat as WindowInsets2
import su.valvitro.memorieskeeper.view.activity.AWishesList

class WishesListInsetsListener(val list: AWishesList) : (View, WindowInsets2, Rect) -> WindowInsets2{
    override fun invoke(view: View, windowInsets: WindowInsets2, inner: Rect): WindowInsets2{
        // If the layout params are not RelativeLayout.LayoutParams, this cast throws
        // ClassCastException.
        val updateLayoutParams: RelativeLayout.LayoutParams = requireLayoutParams("view", view, "insets", windowInsets, "padding", inner, "null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams") as RelativeLayout.LayoutParams
        val systemWindowInsetStart: Int = windowInsets.systemWindowInsetTop
        updateLayoutParams.topMargin = systemWindowInsetStart + kotlinx.coroutines.internal.h_2.g(list, 10)
        val systemWindowInsetStartSecond: Int = windowInsets.systemWindowInsetLeft
        updateLayoutParams.leftMargin = systemWindowInsetStartSecond + kotlinx.coroutines.internal.h_2.g(list, 10)
        val systemWindowInsetEnd: Int = windowInsets.systemWindowInsetRight
        updateLayoutParams.rightMargin = systemWindowInsetEnd + kotlinx.coroutines.internal.h_2.g(list, 10)
        val systemWindowInsetBottom: Int = windowInsets.systemWindowInsetBottom
        updateLayoutParams.bottomMargin = systemWindowInsetBottom + kotlinx.coroutines.internal.h_2.g(list, 10)
        // The original insets are returned unconsumed.
        return windowInsets
    }
}
