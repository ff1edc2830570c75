/*
 * Drives the activation dialog shown after an email change. Confirming resends the activation
 * email to the address typed in editOne. Entering a code sends it to activateUser along with the
 * username and that same address. Both requests run on the IO scheduler and deliver results on the
 * main thread, where the handler classes in this package dismiss the progress dialog and show
 * messages.
 */
package app.ui2

import android.widget.EditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.ActivationRequest
import su.valvitro.memorieskeeper.net.dto.EmailRequest
import su.valvitro.memorieskeeper.view.activity.AUserSettings
import app.util.AppUtils

class EmailChangeHandler(val settingsActivity: AUserSettings) : ActivationCodeCallback {

    override fun onConfirm(dialog: g2.d_2) {
        settingsActivity.progressDialog.show()
        val emailRequest = EmailRequest()
        // The address is read from the settings screen field, so it must still hold the new email
        // when the dialog is confirmed.
        emailRequest.email = settingsActivity.binding.editOne.text.toString()

        val observable = settingsActivity.accountService.sendEmail(emailRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(ConsumerSingleObserver(
            ActionConsumer(7, EmailSendSuccessHandler(settingsActivity)),
            ConsumerDispatch(6, EmailSendErrorHandler(settingsActivity))
        ))
    }

    override fun onCodeEntered(dialog: g2.d_2, editText: EditText) {
        settingsActivity.progressDialog.show()
        // This is an empty check; the progress dialog shown just above is hidden again because no
        // request will close it.
        if (!editText.text.isNotEmpty()) {
            settingsActivity.progressDialog.dismiss()
            AppUtils.showMessage(settingsActivity, h2.c_2(g2.b_2.WRAP_CONTENT), settingsActivity.getString(
                            R.string.fill_the_code))

        } else {
            val apiRequest = ActivationRequest()
            apiRequest.userId = settingsActivity.userDetails?.username.toString()
            apiRequest.email = settingsActivity.binding.editOne.text.toString()
            apiRequest.code = editText.text.toString()


            val observable = settingsActivity.userRepository.api.activateUser(apiRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(ConsumerSingleObserver(
                ForwardingConsumer(4, ActivationResponseHandler(settingsActivity, dialog)),
                ActionConsumer(8, ActivationErrorHandler(settingsActivity))
            ))
        }
    }
}
