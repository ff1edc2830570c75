package app.ui2

import android.view.View
import app.api.ApiClient
import app.ui4.UserListAdapter
import app.util.AppUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import su.valvitro.memorieskeeper.model.pojo.User
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.net.dto.SocialLinkRequest
import su.valvitro.memorieskeeper.view.activity.AUsersDialog

/**
 * The users dialog's result list: picking a user sends them a contact request (social/createLink
 * with their e-mail). On success the dialog closes, which ends the activity and returns to the
 * contacts; a failure shows its message and keeps the list open.
 */
class SocialLinkSender(
    private val activity: AUsersDialog,
    private val dialog: MaterialDialog
) : UserListAdapter() {

    private val api = ApiClient()

    override fun onUserSelected(user: User) {
        activity.progressBar?.visibility = View.VISIBLE
        val request = SocialLinkRequest().apply { targetUserEmail = user.email }
        api.createSocialLink(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _: MessageResponse ->
                activity.progressBar?.visibility = View.GONE
                dialog.dismiss()
            }, { error: Throwable ->
                activity.progressBar?.visibility = View.GONE
                AppUtils.showMessage(activity, BottomSheet(LayoutMode.WRAP_CONTENT), error.localizedMessage ?: error.toString())
            })
    }
}
