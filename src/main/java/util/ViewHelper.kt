package util

import android.view.View
import androidx.core.view.WindowInsetsCompat
import helpers.InsetsHelper

/** Layout setup of the read-mode editor. */
object ViewHelper {
    /** Hands view's window insets to handler each time they change. */
    @JvmStatic
    fun setup(view: View, handler: (View, WindowInsetsCompat) -> Unit) = InsetsHelper.apply(view, handler)
}
