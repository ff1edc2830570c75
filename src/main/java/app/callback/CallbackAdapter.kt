package app.callback

import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import com.afollestad.materialdialogs.LayoutMode
import app.settings2.FileListFragment
import app.ui2.ResetPasswordDismissCallback
import app.util.AppUtils
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AResetPassword

/**
 * Shared callback for several screens; [target] is the receiving object and
 * [kind] selects the branch taken in [accept].
 */
// R8 had merged ImagePicker's, the agenda calendar's and the payment SDK's callbacks into this class; the
// app's build keeps only its own result consumer (kind 5 is the one built; other kinds scroll the file list).
class CallbackAdapter(val kind: Int, val target: Any) : events.ValueConsumer {

    /**
     * The branch follows kind, fixed at construction; target must match that branch's type or the
     * cast throws.
     */
    override fun accept(value: Any?) {
        when (kind) {
            5 -> {
                val activity = target as AResetPassword
                // Only the type is checked here; a null response is accepted.
                value as MessageResponse?
                activity.progressDialog.dismiss()
                val config = MessageConfig(LayoutMode.WRAP_CONTENT)
                val message = activity.getString(R.string.password_reset_completed_successfully)
                AppUtils.showMessageWithCallback(activity, config, message, ResetPasswordDismissCallback(activity))
            }
            else -> {
                // Every kind other than 5 lands here.
                val fragment = target as FileListFragment
                // Nothing happens when the fragment has no RecyclerView.
                fragment.recyclerView?.scrollToPosition(0)
            }
        }
    }

}
