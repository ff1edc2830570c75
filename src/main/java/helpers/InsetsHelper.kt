package helpers

import android.view.View
import androidx.core.view.WindowInsetsCompat
import utils.doOnApplyWindowInsets

/** Window insets for a view, for callers that only need the view and the insets. */
object InsetsHelper {
    /** Calls block each time insets reach view; the insets are passed on unchanged. */
    @JvmStatic
    fun apply(view: View, block: (View, WindowInsetsCompat) -> Unit) {
        view.doOnApplyWindowInsets { v, insets, _ ->
            block(v, insets)
            insets
        }
    }
}
