/*
 * Handles a successful change-code request by hiding the progress dialog and showing the server's
 * message in a dialog with no callback.
 */
package app.ui2

import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class CodeSentHandler(private val settings: AUserSettings) : Function1<MessageResponse, Unit> {

    override fun invoke(messageResponse: MessageResponse) {
        settings.progressDialog.dismiss()
        AppUtils.showMessageWithCallback(settings, h2.c_2(g2.b_2.WRAP_CONTENT), messageResponse.message, null)
    }
}
