/*
 * Runs after a successful email change: both dialogs are closed, and an activation dialog opens
 * for the address in editOne, with EmailChangeHandler answering its buttons.
 */
package app.ui2

import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class EmailChangeSuccessHandler(private val settings: AUserSettings, private val dialog: g2.d_2) : Function1<MessageResponse, Unit> {
    
    override fun invoke(messageResponse: MessageResponse) {
        settings.progressDialog.dismiss()
        dialog.dismiss()
        AppUtils.showActivationDialog(
            h2.c_2(g2.b_2.WRAP_CONTENT),
            settings.binding.editOne.text.toString(),
            settings,
            EmailChangeHandler(settings)
        )
    }
}
