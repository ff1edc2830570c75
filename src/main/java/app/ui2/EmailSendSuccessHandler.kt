/*
 * Handles a successful activation-email send by only hiding the progress dialog; the server's
 * message is not shown.
 */
package app.ui2

import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AUserSettings

class EmailSendSuccessHandler(private val settings: AUserSettings) : Function1<MessageResponse, Unit> {

    override fun invoke(messageResponse: MessageResponse) {
        settings.progressDialog.dismiss()
    }
}
