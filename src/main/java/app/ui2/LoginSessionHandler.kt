package app.ui2

import app.auth.SessionResponse
import reminders.SessionParser
import su.valvitro.memorieskeeper.net.dto.LoginRequest
import su.valvitro.memorieskeeper.view.activity.ALogin

/**
 * Takes the auth server's answer to a sign-in (ALogin.login): the session is stored, the user's id
 * is read from the access token and recorded as the current user, the signed-out flag is cleared,
 * and the first sync opens (ASyncNotesDialog, for a result that closes the login screen).
 */
class LoginSessionHandler(
    private val activity: ALogin,
    val request: LoginRequest
) : (SessionResponse) -> Unit {

    override fun invoke(response: SessionResponse) {
        activity.sessionManager.save(response)
        val userId = SessionParser.parse(response.accessToken).userId
        val status = activity.syncStatus
        if (userId != status.currentUserId()) {
            status.setUserId(userId)
        }
        status.setLoggedOut(false)
        activity.progressDialog.dismiss()
        activity.openSyncNotes(true)
    }
}
