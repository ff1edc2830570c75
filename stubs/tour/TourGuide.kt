// Stand-in: the tutorial-overlay library behind the editor's first-run tour (not served). It
// shows no overlay: show() counts the tour as done at once and runs the completion callback;
// dismiss() has nothing to close.
package tour

import android.app.Activity

object TourGuide {
    /** Starts the tour over activity; onFinish runs when it ends (here: at once). */
    @JvmStatic
    fun show(activity: Activity, onFinish: () -> Unit) {
        onFinish()
    }

    /** Closes a tour still showing over activity. */
    @JvmStatic
    fun dismiss(activity: Activity) {
    }
}
