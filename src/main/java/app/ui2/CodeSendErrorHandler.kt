/*
 * Handles a failed change-code request by hiding the progress dialog and showing the throwable's
 * localized message, without reading any HTTP body.
 */
package app.ui2

import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class CodeSendErrorHandler(private val settings: AUserSettings) : Function1<Throwable, Unit> {
    
    override fun invoke(throwable: Throwable) {
        settings.progressDialog.dismiss()
        settings.apply {  AppUtils.showMessage(settings, h2.c_2(g2.b_2.WRAP_CONTENT), throwable.localizedMessage) }
    }
}
