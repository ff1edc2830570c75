/*
 * Drives the two-step sign-in on ALogin. onConfirm asks authRepository for a session with the
 * given SessionRequest, and onConfirmEdit sends the typed code with that request's sessionId to
 * verify. Both methods show login.progressDialog first and dismiss it on the outcomes shown here,
 * except the path that clears the FileManager after an account switch. Results and failures come
 * back through qe.c_2, built from a success lambda and a Throwable lambda. Every message reaches
 * the user through showMessage on a WRAP_CONTENT h2.c_2 sheet.
 */
package app.ui2

import android.widget.EditText
import app.alerts.showMessage
import app.auth.SessionResponse
import app.files.FileManager
import logging.MainThreadHolder
import app.ui4.ActivityCallbackDispatcher
import app.ui4.FilterCallbackDispatcher
import app.ui4.ListenerCallbackDispatcher
import java.util.Calendar
import reminders.SessionParser
import retrofit2.HttpException
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.net.dto.SessionRequest
import su.valvitro.memorieskeeper.net.dto.VerifyRequest
import su.valvitro.memorieskeeper.view.activity.ALogin

class LoginActions(
    val login: ALogin,
    val request: SessionRequest?,
) : LoginHandler {

    /**
     * Shows the progress dialog, then either starts the session request or, when there is no
     * request, dismisses the dialog again and asks for the email with R.string.fill_email.
     */
    override fun onConfirm(
        dialog: g2.d_2
    ) {
        val activity = login

        activity.progressDialog.show()

        if (request != null) {
            // The call is chained through h(xe.a_2.a), c(je.a_2.a()) and f(...). f receives qe.c_2
            // with the success handler first and the error handler second.
            activity.authRepository.requestSession(
                request
            )
                .h(
                    xe.a_2.a
                )
                .c(
                    je.a_2.a()
                )
                .f(
                    qe.c_2(
                        ListenerCallbackDispatcher(19, { response: MessageResponse ->
                            val loginActivity = login

                            loginActivity.progressDialog.dismiss()
                            // On success the server's message text goes to MainThreadHolder.post
                            // instead of a sheet.
                            MainThreadHolder.post(response.message)
                        }),
                        FilterCallbackDispatcher(23, { error: Throwable ->
                            val loginActivity = login

                            loginActivity.progressDialog.dismiss()
                            val sheet = h2.c_2(
                                g2.b_2.WRAP_CONTENT
                            )
                            // localizedMessage may be null, and it is handed to showMessage as it
                            // is.
                            val localizedMessage = error.localizedMessage
                            showMessage(
                                loginActivity,
                                sheet,
                                localizedMessage
                            )
                        })
                    )
                )
        } else {
            activity.progressDialog.dismiss()
            val sheet = h2.c_2(
                g2.b_2.WRAP_CONTENT
            )
            val string = login.getString(
                R.string.fill_email
            )
            showMessage(
                login
                , sheet
                ,
                string
            )
        }
    }

    /**
     * Needs a non-empty code and a non-null request. Without a code it shows
     * R.string.fill_the_code, and without a request it shows R.string.token_error, dismissing the
     * progress dialog in both cases.
     */
    override fun onConfirmEdit(
        dialog: g2.d_2,
        text: EditText,
    ) {
        val activity = login
        activity.progressDialog.show()

        if (text.text.length > 0) {

            if (request != null) {

                // Pairs the session id from the earlier session request with the code exactly as
                // typed, with no trimming.
                var verifyRequest = VerifyRequest()
                verifyRequest.setSessionId(request.sessionId)
                verifyRequest.setCode(text.text.toString())
                val verifyCall = login.authRepository.verify(verifyRequest)
                val scheduler = xe.a_2.a
                val subscribed = verifyCall.h(scheduler)
                val mainScheduler = je.a_2.a()
                val observed = subscribed.c(mainScheduler)

                observed.f(qe.c_2(
                    ActivityCallbackDispatcher(21, { t: SessionResponse ->
                        val actionDialog = dialog

                        // The code dialog closes and the progress dialog is shown again for the
                        // local work that follows.
                        actionDialog.dismiss()
                        val loginActivity = login

                        loginActivity.progressDialog.show()
                        // Both dates are the current time shifted by millisecond offsets from the
                        // response. For example, startOffset 0 and endOffset 3600000 give a
                        // session running from now to one hour later. A null offset throws
                        // NullPointerException at the !!.
                        var startDate = Calendar.getInstance().clone() as Calendar
                        var endDate = Calendar.getInstance().clone() as Calendar
                        startDate.add(Calendar.MILLISECOND, t.startOffset!!)
                        endDate.add(Calendar.MILLISECOND, t.endOffset!!)
                        t.startDate = startDate
                        t.endDate = endDate
                        // Session speichern
                        login.sessionManager.save(t)
                        val token = t.token!!
                        // The token must be non-null. The userId parsed from it is compared with
                        // the id held in syncStatus.
                        val parsed = SessionParser.parse(token)
                        val current = login
                        val storedUserId = current.syncStatus.currentUserId()
                        val userId = parsed.userId

                        // There are three cases: a new user replacing a stored one, a first user
                        // with none stored, and the same user again. A null stored id matches only
                        // a null parsed id.
                        if (userId != storedUserId){
                            val target = login
                            var status = target.syncStatus

                            if (status.currentUserId() != null) {
                                status = login.syncStatus
                                status.setUserId(userId)
                                status = login.syncStatus
                                status.setLoggedOut(false)
                                // An account switch clears the FileManager held in syncQueue and
                                // passes it LoginNavigator(login). The progress dialog is not
                                // dismissed on this path.
                                val fileManager = target.syncQueue.value as FileManager
                                fileManager.clear(LoginNavigator(login))
                            } else {
                                status = login.syncStatus
                                status.setUserId(userId)
                                status = login.syncStatus
                                status.setLoggedOut(false)
                                target.progressDialog.dismiss()
                                login.openSyncNotes(true)
                            }
                        } else {
                            // For the same user, only the logged-out flag is reset, and the stored
                            // user id stays as it is.
                            var target = login
                            var status = target.syncStatus
                            status.setLoggedOut(false)
                            target.progressDialog.dismiss()
                            login.openSyncNotes(true)
                        } }),
                    ListenerCallbackDispatcher(20, { t: Throwable ->
                        val loginActivity = login

                        loginActivity.progressDialog.dismiss()

                        // For an HttpException the message is taken from the error body. For any
                        // other error it is localizedMessage, or toString() when that is null.
                        val response = (t as? HttpException)?.response()
                        var message: String? = if (t is HttpException) null else (t.localizedMessage ?: t.toString())
                        if (response != null) {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                // string() reads the whole OkHttp ResponseBody, which can be
                                // consumed only once.
                                val body = errorBody.string()
                                message = body
                            }
                        }
                        // Uses bg.n.Q with the message, this server literal and false. On a match,
                        // the localized incorrect_verification_code text is shown instead of the
                        // raw server text.
                        if (bg.n.Q(message!!, "Incorrect verification code!", false)) {
                            val sheet = h2.c_2(
                                g2.b_2.WRAP_CONTENT
                            )
                            val string = login.resources.getString(
                                R.string.incorrect_verification_code
                            )
                            showMessage(
                                login
                                , sheet
                                ,
                                string
                            )
                        } else {
                            // Any other failure shows the raw message.
                            showMessage(
                                login, h2.c_2(
                                    g2.b_2.WRAP_CONTENT
                                ),
                                message
                            )
                        }


                    })
                ))

            } else {
                val loginActivity = login

                loginActivity.progressDialog.dismiss()
                val sheet = h2.c_2(
                    g2.b_2.WRAP_CONTENT
                )
                val string = login.getString(
                    R.string.token_error
                )
                showMessage(
                    login
                    , sheet
                    ,
                    string
                )
            }
        } else {
            activity.progressDialog.dismiss()
            val sheet = h2.c_2(
                g2.b_2.WRAP_CONTENT
            )
            val string = login.getString(
                R.string.fill_the_code
            )
            showMessage(
                login
                , sheet
                ,
                string
            )
        }
    }
}
