/*
 * Handles a failed password-change call: the progress dialog is hidden and the HTTP error body is
 * shown as a message.
 */
package app.ui2

import retrofit2.HttpException
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class PasswordChangeErrorHandler(private val settings: AUserSettings) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        settings.progressDialog.dismiss()
        try {
            // Non-HTTP throwables fail this cast and get the fixed connection message instead.
            val exception = throwable as HttpException
            val errorBody = (exception.response())!!.errorBody()
            AppUtils.showMessage(settings, h2.c_2(g2.b_2.WRAP_CONTENT),
                errorBody!!.string())
        } catch (e: ClassCastException) {
            AppUtils.showMessage(settings, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
        }
    }
}
