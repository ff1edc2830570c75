/*
 * Handles a successful activation call by closing the progress dialog and the code dialog,
 * reloading user details and showing the server's message.
 */
package app.ui2

import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class ActivationResponseHandler(private val settings: AUserSettings, private val dialog: g2.d_2) : Function1<MessageResponse, Unit> {

    override fun invoke(messageResponse: MessageResponse) {
        settings.progressDialog.dismiss()
        dialog.dismiss()
        settings.loadUserDetails()
        // When bg.n.Q returns true for this fixed text, a localized string is shown instead of the
        // server's own wording.
        if (bg.n.Q(messageResponse.message, "User activated successfully!", false)) {
            AppUtils.showMessageWithCallback(settings, h2.c_2(g2.b_2.WRAP_CONTENT), settings.getString(R.string.email_changed_successfully), null)

        } else {
            AppUtils.showMessageWithCallback(settings, h2.c_2(g2.b_2.WRAP_CONTENT), messageResponse.message, null)
        }
    }
}
