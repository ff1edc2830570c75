package toolbar

import android.view.View
import su.valvitro.memorieskeeper.view.activity.AEditorView

/**
 * A tap on the read-mode pager's toolbar goes back to its first page (the same work as the
 * AEditorView branch of app.listing.ViewClickListener).
 */
class ToolbarClickListener(private val activity: AEditorView) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewPager.setCurrentItem(0, true)
    }
}
