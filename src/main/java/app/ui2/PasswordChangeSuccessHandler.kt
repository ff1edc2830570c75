/*
 * Handles a successful password-change call: both dialogs close, the three password fields are
 * cleared and the server's message is shown.
 */
package app.ui2

import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class PasswordChangeSuccessHandler(private val settings: AUserSettings, private val dialog: g2.d_2) : Function1<MessageResponse, Unit> {

    override fun invoke(messageResponse: MessageResponse) {
        settings.progressDialog.dismiss()
        dialog.dismiss()
        // The old, new and repeated password fields are emptied so that typed passwords do not
        // stay on screen after the change.
        settings.binding.editFive.text?.clear()
        settings.binding.editTwo.text?.clear()
        settings.binding.editThree.text?.clear()
        // A match from bg.n.Q swaps the fixed text for a localized string.
        if (bg.n.Q(messageResponse.message, "User password changed successfully!", false)) {
            AppUtils.showMessageWithCallback(settings, h2.c_2(g2.b_2.WRAP_CONTENT), settings.getString(R.string.password_changed_successfully), null)
        } else {
            AppUtils.showMessageWithCallback(settings, h2.c_2(g2.b_2.WRAP_CONTENT), messageResponse.message, null)
        }
    }
}
