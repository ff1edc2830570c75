package keyboard

import android.view.View
import app.screen.KeyboardUtils
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.view.activity.AEditorView

/**
 * Keeps the read-mode pager's bottom controller (back, edit, next) out of the way of the soft
 * keyboard: it is hidden while the keyboard is open and given back the visibility it had when the
 * keyboard closes.
 */
class KeyboardStateListener(private val activity: AEditorView) : KeyboardUtils.ScreenCallback {
    private var hiddenVisibility: Int? = null

    override fun onHeightChanged(height: Int) {
        val controller = activity.findViewById<View>(R.id.controllerLayout) ?: return
        if (height > 0) {
            if (hiddenVisibility == null) {
                hiddenVisibility = controller.visibility
                controller.visibility = View.GONE
            }
        } else {
            hiddenVisibility?.let { controller.visibility = it }
            hiddenVisibility = null
        }
    }
}
