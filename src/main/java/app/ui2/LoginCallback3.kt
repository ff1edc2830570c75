package app.ui2

import androidx.appcompat.app.AlertDialog
import app.files.FileManager
import java.util.UUID
import su.valvitro.memorieskeeper.view.activity.ALogin

/**
 * Ends a sign-out that keeps the local notes (ALogin.clearLocalData): once FileManager has gone
 * over all files, the activity's event subscription is dropped, the buttons show the signed-out
 * state and the progress dialog closes. A failure only closes the dialog after printing it.
 */
class LoginCallback3(
    private val activity: ALogin,
    private val progressDialog: AlertDialog
) : FileManager.Callback {

    override fun onSuccess(fileUuid: UUID?) {
        activity.eventSubscription?.dispose()
        activity.updateButtonVisibility()
        progressDialog.dismiss()
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        progressDialog.dismiss()
    }
}
