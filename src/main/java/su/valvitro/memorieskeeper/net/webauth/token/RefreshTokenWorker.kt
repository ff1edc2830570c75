/*
 * Background job that trades the stored refresh token for a new session and saves it with absolute
 * expiry times. doWork reads the current session from SessionHolder, calls
 * SessionStore.refreshToken and blocks for the reply, then hands the response to storeToken, which
 * stamps expiry Calendars before saving it through tokenStore. Every outcome is sent to the event
 * tracker under "refresh_token" and "result", carrying the same Result that is returned to
 * WorkManager.
 */
package su.valvitro.memorieskeeper.net.webauth.token

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.auth.SessionResponse
import auth.SessionStore
import storage.SessionHolder
import events.EventBus as EventTracker
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest

class RefreshTokenWorker(context: Context, params: WorkerParameters) :
    Worker(context, params), KoinComponent {

    val authApi: SessionStore by inject()
    val tokenStore: SessionHolder by inject()

    override fun doWork(): Result {
        val sessionHolder: SessionHolder by inject()
        // The header is built before the session checks; it is empty only when no session exists,
        // and that case returns failure below.
        val authHeader = sessionHolder.get()?.let { "Bearer ${it.accessToken}" } ?: ""
        var result: Result
        sessionHolder.get()?.let {
            // A session without a refresh token cannot be renewed, so the job fails rather than
            // retrying.
            if (it.refreshToken == null) {
                EventTracker.getInstance().send("refresh_token", "result", Result.failure())
                return Result.failure()
            }
            result = try {
                val body = TokenRefreshRequest()
                body.setRefreshToken(sessionHolder.get()!!.refreshToken!!)
                val response = authApi.refreshToken(authHeader, body).blockingGet()
                storeToken(response)
                EventTracker.getInstance().send("refresh_token", "result", Result.success())

                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
                EventTracker.getInstance().send("refresh_token", "result", Result.retry())
                Result.retry()
            }
            return result
        }

        // Reached only when SessionHolder holds no session.
        EventTracker.getInstance().send("refresh_token", "result", Result.failure())
        return Result.failure()
    }

    fun storeToken(response: SessionResponse) {
        val calendar = Calendar.getInstance().clone() as Calendar
        val calendarRealm = Calendar.getInstance().clone() as Calendar
        // The lifetimes are added as milliseconds from now: an expiresIn of 300000 sets the access
        // expiry five minutes ahead.
        calendar.add(Calendar.MILLISECOND, response.expiresIn!!)
        calendarRealm.add(Calendar.MILLISECOND, response.refreshExpiresIn!!)
        response.accessExpiresAt = calendar
        response.refreshExpiresAt = calendarRealm
        tokenStore.save(response)
    }
}
