package utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import reminders.LayoutConstants

/**
 * Calls block whenever window insets reach this view, with the view, the insets and the view's
 * padding as it was when this was called; block returns the insets to pass on.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) =
    LayoutConstants.applyInsets(this, block)

/** Height of the theme's action bar in pixels. */
fun getActionBarHeight(context: Context): Float = LayoutConstants.getActionBarHeight(context)
