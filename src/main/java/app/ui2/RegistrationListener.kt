/*
 * Handles the two actions of an activation-code dialog during registration: one calls sendEmail
 * with the address typed in the login form, the other sends that address and the entered code to
 * activate. Both requests run on the io scheduler and deliver on the main thread, where the
 * registration activity's progress dialog is dismissed and a bottom-sheet message shows the
 * outcome. After a successful activation response, the activity's result is set to RESULT_OK with
 * the email attached. When the reply carries the success text, FinishActivityCallback is handed to
 * the message.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import app.binding.LoginFormBinding
import app.util.AppUtils
import auth.SessionStore
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.ActivationRequest
import su.valvitro.memorieskeeper.net.dto.EmailRequest
import su.valvitro.memorieskeeper.view.activity.ARegistration

class RegistrationListener(private val registration: ARegistration) : ActivationCodeCallback {
    override fun onConfirm(dialog: MaterialDialog) {
        // The progress dialog stays up until one of the two subscribe branches dismisses it.
        registration.progressDialog.show()
        (registration.authService.value as SessionStore).sendEmail(EmailRequest().apply {
            // The address is read from the form when the button is pressed, so it reflects the
            // current contents of the email field.
            email = (registration.binding.holder as LoginFormBinding).email.text.toString()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    {
                        registration.progressDialog.dismiss()
                    },
                    { throwable ->
                        registration.progressDialog.dismiss()
                        // Any failure, whether network or server, is shown as the throwable's
                        // localized message.
                        AppUtils.showMessage(
                            registration,
                            BottomSheet(LayoutMode.WRAP_CONTENT),
                            throwable.localizedMessage
                        )
                    }
            )
    }

    override fun onCodeEntered(dialog: MaterialDialog, text: EditText) {
        registration.progressDialog.show()
        // Empty input skips the network call, and the else branch below dismisses the progress
        // dialog that was just shown.
        if (text.text.isNotEmpty()) {
            registration.subscriptions.service()
                .activate(ActivationRequest().apply {
                    email = (registration.binding.holder as LoginFormBinding).email.text.toString()
                    code = text.text.toString()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            registration.progressDialog.dismiss()
                            dialog.dismiss()
                            val intent = Intent()
                            intent.putExtra("email", (registration.binding.holder as LoginFormBinding).email.text.toString())
                            // The result is set before either message appears, so the caller gets
                            // RESULT_OK with the email even when the server's reply is not the
                            // success text.
                            registration.setResult(Activity.RESULT_OK, intent)
                            // Success is decided by finding this exact substring in the server
                            // message; any other text is shown as it is, with no callback.
                            if (response.message.contains("User activated successfully!")) {
                                AppUtils.showMessageWithCallback(
                                    registration,
                                    BottomSheet(LayoutMode.WRAP_CONTENT),
                                    registration.getString(R.string.registration_successfully),
                                    FinishActivityCallback(registration)
                                )
                            } else {
                                AppUtils.showMessageWithCallback(
                                    registration,
                                    BottomSheet(LayoutMode.WRAP_CONTENT),
                                    response.message,
                                    null
                                )
                            }
                        },
                        { throwable ->
                            registration.progressDialog.dismiss()
                            try {

                                // A non-HTTP error fails this cast and falls to the
                                // ClassCastException branch, which shows a fixed connection
                                // message; an HTTP error shows the raw error body.
                                val httpException = (throwable as HttpException)
                                AppUtils.showMessage(
                                    registration,
                                    BottomSheet(LayoutMode.WRAP_CONTENT),
                                    httpException.response()?.errorBody()?.string()!!
                                )
                            } catch (exception: ClassCastException) {
                                AppUtils.showMessage(
                                    registration,
                                    BottomSheet(LayoutMode.WRAP_CONTENT),
                                    "Connection error!"
                                )
                            }

                        }
                )
        } else {
            registration.progressDialog.dismiss()
            AppUtils.showMessage(
                registration,
                BottomSheet(LayoutMode.WRAP_CONTENT),
                registration.getString(R.string.fill_the_code),

                )
        }
    }
}
