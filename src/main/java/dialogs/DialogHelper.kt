package dialogs

import android.content.Context
import app.ui2.ActivationCodeCallback
import app.util.AppUtils
import base.BaseActivity

/** The login screen's server-answer dialogs. */
object DialogHelper {
    /** A message in the info dialog. */
    @JvmStatic
    fun showMessage(ctx: Context, title: h2.c_2?, msg: String) = AppUtils.showMessage(ctx, title, msg)

    /**
     * For an account the server reports as disabled: the activation dialog that sends a code to
     * email and hands the entered code to callback.
     */
    @JvmStatic
    fun showUserDisabledDialog(title: h2.c_2, email: String, activity: BaseActivity, callback: ActivationCodeCallback) =
        AppUtils.showActivationDialog(title, email, activity, callback)
}
