/*
 * Handles the two-step change flow behind a settings dialog. Confirming asks the repository for a
 * change code, and the result is reported through CodeSentHandler or CodeSendErrorHandler.
 * Entering the code then sends either an email change or a password change, chosen by changeType,
 * with a Bearer header when the session has a token. Every path that sends no request hides the
 * progress dialog itself, while paths that send a request leave that to the result handlers.
 */
package app.ui2

import android.widget.EditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import billing.AuthHeaders
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.UserChangesRequest
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

/**
 * A changeType of 0 selects an email change and 1 a password change; other values send no request.
 */
class UserChangeHandler(val settingsActivity: AUserSettings, val changeType: Int) :

    DialogEditHandler {

    override fun onConfirm(dialog: g2.d_2) {
        settingsActivity.progressDialog.show()

        // The request runs on the IO scheduler and delivers to the main thread, so the handlers
        // can touch the dialogs.
        val observable = settingsActivity.userRepository.requestChangeCode()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(ConsumerSingleObserver(
            ConsumerDispatch(7, CodeSentHandler(settingsActivity)),
            ForwardingConsumer(5, CodeSendErrorHandler(settingsActivity))
        ))
    }

    override fun onConfirmEdit(dialog: g2.d_2, editText: EditText) {
        settingsActivity.progressDialog.show()
        // An empty code is rejected before any request, and the progress dialog shown above is
        // hidden again.
        if (!editText.text.isNotEmpty()) {
            settingsActivity.progressDialog.dismiss()
            AppUtils.showMessage(settingsActivity, h2.c_2(g2.b_2.WRAP_CONTENT), settingsActivity.getString(
                            R.string.token_error))
            return
        } else {
            val userDetails = settingsActivity.userDetails
            // Without userDetails the change is refused with the cant_load_userinfo message and
            // nothing is sent.
            if (userDetails != null) {
                // This stays empty when the session has no token, so the request then goes out
                // with an empty authorization value.
                var authorization = ""
                val apiRequest = UserChangesRequest()
                apiRequest.changeCode = editText.text.toString()
                val userRepository = settingsActivity.userRepository
                when (changeType) {
                    // email change
                    0 -> {
                        apiRequest.email = settingsActivity.binding.editOne.text.toString()
                        // The header is built only when a token exists, starting from the Bearer
                        // prefix.
                        if (userRepository.session.token != null) authorization = AuthHeaders.buildAuthHeader(userRepository, StringBuilder("Bearer "))
                        val observable = userRepository.api.changeEmail(authorization,
                            apiRequest)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                        // On success, EmailChangeSuccessHandler opens the activation dialog for
                        // the new address.
                        observable.subscribe(ConsumerSingleObserver(
                            ActionConsumer(9, EmailChangeSuccessHandler(settingsActivity, dialog)),
                            ConsumerDispatch(8, EmailChangeErrorHandler(settingsActivity))
                        ))

                        return
                    }
                    // password change
                    1 -> {
                        apiRequest.oldPassword = settingsActivity.binding.editFive.text.toString()
                        apiRequest.newPassword = settingsActivity.binding.editTwo.text.toString()
                        val repeatPass = settingsActivity.binding.editThree.text.toString()
                        // The new password must equal the repeated one; for example, "abc1"
                        // against "abc2" sends nothing and shows the mismatch message.
                        if (apiRequest.newPassword == repeatPass) {
                            if (userRepository.session.token != null) authorization = AuthHeaders.buildAuthHeader(userRepository, StringBuilder("Bearer "))
                            val observable = userRepository.api.changePassword(authorization, apiRequest).subscribeOn(Schedulers.io()).observeOn(
                                AndroidSchedulers.mainThread())
                            observable.subscribe(ConsumerSingleObserver(
                                ForwardingConsumer(6, PasswordChangeSuccessHandler(settingsActivity, dialog)),
                                ActionConsumer(10, PasswordChangeErrorHandler(settingsActivity))
                            ))
                            return
                        } else {
                            settingsActivity.progressDialog.dismiss()
                            AppUtils.showMessage(settingsActivity, h2.c_2(g2.b_2.WRAP_CONTENT),
                                settingsActivity.getString(R.string.passwords_not_equals))
                            return
                        }
                    }
                }
                // This is reached only for changeType values other than 0 and 1.
                return
            } else {
                settingsActivity.progressDialog.dismiss()
                AppUtils.showMessage(settingsActivity, h2.c_2(g2.b_2.WRAP_CONTENT), settingsActivity.getString(
                        R.string.cant_load_userinfo))
                return
            }
        }
    }
}
