package helpers

import android.app.Activity
import android.view.WindowManager

/** Window setup of the editor screen. */
object WindowHelper {
    /**
     * The window shrinks above the soft keyboard, so the editor and its formatting panel stay
     * visible while typing.
     */
    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
