/*
 * Drives a two-step account activation from dialog callbacks on the login screen. onConfirm asks
 * the server to send a code to the address in the screen's email field, and onCodeEntered sends
 * that email with the entered code. Both requests run on RxJava io threads and deliver results on
 * the Android main thread, where the nested callbacks show messages or continue the login. The
 * email is read from the field at each call, so an edit made between the two steps is used.
 */
package app.ui2

import android.widget.EditText
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver
import io.reactivex.schedulers.Schedulers
import app.ui4.ActivityCallbackDispatcher
import app.ui4.FilterCallbackDispatcher
import app.ui4.ListenerCallbackDispatcher
import app.util.AppUtils
import logging.MainThreadHolder
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import com.afollestad.materialdialogs.LayoutMode as LayoutSize
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import retrofit2.HttpException
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.ActivationRequest
import su.valvitro.memorieskeeper.net.dto.EmailRequest
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.ALogin

class LoginDialogListener(val login: ALogin) : ActivationCodeCallback {
    override fun onConfirm(dialog: ActionDialog){
        val emailRequest = EmailRequest()
        val binding = this.login.binding
        val emailField = binding.itemHolder.email as EditText
        val email = emailField.text.toString()
        emailRequest.email = email
        val response = this.login.authRepository.sendEmail(emailRequest)
        // The success result is discarded. Only a failure reaches the user, shown as its localized
        // message.
        val doOnSuccess = ActivityCallbackDispatcher(19, IgnoreResponseCallback)
        val doOnError = ListenerCallbackDispatcher(18, CodeRequestErrorCallback(login))
        response.subscribeOn(Schedulers.io())
        .observeOn(MainScheduler.mainThread())
        .subscribe(CallbackObserver(doOnSuccess, doOnError))
    }
    /**
     * Casts the response and does nothing else. A value of another type throws ClassCastException.
     */
    object IgnoreResponseCallback : (Any?) -> Unit{
        override fun invoke(response: Any?) {
            val response1 = response as MessageResponse
        }
    }
    class CodeRequestErrorCallback(val login: ALogin) : (Any?) -> Unit{
        override fun invoke(throwable: Any?) {
            // Casting first makes a non-Throwable argument fail with ClassCastException before any
            // dialog is built.
            throwable as Throwable
            val confg = MessageConfig(LayoutSize.WRAP_CONTENT)
            val tip = throwable.localizedMessage
            AppUtils.showMessage(login, confg, tip)
        }
    }
    class CodeErrorCallback(val login: ALogin) : (Any?) -> Unit{
        override fun invoke(throwable: Any?) {
            throwable as Throwable
            val login = login
            try {
                // An HttpException shows the server's error body prefixed with "Error: ". Any
                // other throwable fails this cast and shows "Connection error!" instead.
                val response = (throwable as HttpException).response()
                val responseBody = response?.errorBody()?.string()
                responseBody!!
                val message = "Error: $responseBody"
                AppUtils.showMessage(login, MessageConfig(LayoutSize.WRAP_CONTENT), message)
            } catch (e: ClassCastException) {
                AppUtils.showMessage(login, MessageConfig(LayoutSize.WRAP_CONTENT), "Connection error!")
            }
        }
    }
    class CodeSentCallback(val login: ALogin) : (Any?) -> Unit{
        override fun invoke(response: Any?) {
            response as MessageResponse
            // Posts the server's message before continuing the login through ALogin.login.
            MainThreadHolder.postMessage(response.message)
            ALogin.login(login)
        }
    }
    override fun onCodeEntered(dialog: ActionDialog, editText: EditText){
        // An empty code sends no request and only shows the fill_the_code string.
        if(editText.text.length > 0) {
            val activationRequest = ActivationRequest()
            val binding = this.login.binding
            val emailField = binding.itemHolder.email as EditText
            val email = emailField.text.toString()
            activationRequest.email = email
            val code = editText.text.toString()
            activationRequest.code = code
            // Unlike onConfirm, this request goes through apiService rather than authRepository.
            val response = this.login.apiService.api().activate(activationRequest)
            val doOnSuccess = FilterCallbackDispatcher(22, CodeSentCallback(login))
            val doOnError = ActivityCallbackDispatcher(20, CodeErrorCallback(login))
            response.subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(CallbackObserver(doOnSuccess, doOnError))
        } else{
            val login = this.login
            AppUtils.showMessage(login, MessageConfig(LayoutSize.WRAP_CONTENT), login.getString(R.string.fill_the_code))
        }
    }
}
