/*
 * Handles a failed activation-email send by hiding the progress dialog and showing the throwable's
 * localized message.
 */
package app.ui2

import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class EmailSendErrorHandler(private val settings: AUserSettings) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val dialog = settings.progressDialog
        dialog.dismiss()
        settings.apply {  AppUtils.showMessage(settings, h2.c_2(g2.b_2.WRAP_CONTENT), throwable.localizedMessage) }
    }
}
