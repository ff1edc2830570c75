/*
 * Routes two kinds of callbacks to the screen that owns this listener. A colour picked in the
 * palette becomes the colour of the file being edited. An error passed to accept() is shown as a
 * dialog on the login, registration or password-reset screen, and kind decides which. Each of
 * those three branches first dismisses the owner's progress dialog, then reads the HTTP error
 * body. It maps known server messages to localized strings and otherwise shows the body itself; an
 * error that is not an HttpException shows a connection-error message.
 */
package app.ui.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.widget.EditText
import bg.n
import dialogs.DialogHelper
import app.ui2.LoginDialogListener as UserDisabledAction
import items.DrawerItem
import java.text.ParseException
import retrofit2.HttpException
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew
import su.valvitro.memorieskeeper.view.activity.ALogin
import su.valvitro.memorieskeeper.view.activity.ARegistration
import su.valvitro.memorieskeeper.view.activity.AResetPassword
import su.valvitro.memorieskeeper.view.fragment.FDrawer

/**
 * kind picks the owner type that accept() casts to. Each callback casts owner, so the
 * listener must be built with the owner type that the invoked callback expects.
 */
class ActionListener(
    private val kind: Int,
    private val owner: Any
) : ColorPaletteView.OnColorSelectedListener, me.b_2<Any?> {
    override fun onColorSelected(s: String) {
        owner as AFolderEditNew
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other input; this method does not catch it.
        owner.getFile().color = Color.parseColor(s)
    }

    /**
     * p0 is the failure delivered to this consumer, and kind decides how it is reported.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            7 -> {
                owner as ALogin
                // The progress dialog is dismissed before the try, so it also closes when the cast
                // below fails.
                owner.progressDialog.dismiss()
                try {
                    // Any throwable other than HttpException fails this cast and jumps to the
                    // ClassCastException handler below.
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    Log.d(owner.logTag, body)

                    // The branches are tested in order, and only the first one that matches shows
                    // its dialog.
                    when {
                        n.Q(body, "User is not found!", false) -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.user_is_not_found))
                        }
                        n.Q(body, "Bad credentials", false) -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.wrong_password))
                        }
                        // The negated test sends a body through to the raw "Error:" message only
                        // when none of the three known messages matched.
                        !n.Q(body, "User is disabled", false) -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Error: $body")
                        }
                    }
                    // "User is disabled" is kept out of the generic "Error:" branch above, so
                    // only the disabled dialog shows for it.
                    if (n.Q(body, "User is disabled", false)) {
                        // The dialog receives the email currently typed in the login form, plus a
                        // listener bound to the same activity.
                        DialogHelper.showUserDisabledDialog(
                            h2.c_2(g2.b_2.WRAP_CONTENT),
                            (owner.binding.itemHolder.email as EditText).text.toString(),
                            owner,
                            UserDisabledAction(owner)
                        )
                    }
                } catch (e: ClassCastException) {
                    // Every throwable that is not an HttpException ends here, so all such failures
                    // show the same text.
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            8 -> {
                owner as ARegistration
                owner.progressDialog.dismiss()
                try {
                    // This is the same cast-then-read flow as kind 7, so a throwable that is not
                    // an HttpException again goes to the catch below.
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    if (n.Q(body, "Email is already in use!", false)) {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.email_in_use))
                    } else {
                        // An unmatched body is shown as it is, without the "Error: " prefix that
                        // kind 7 adds.
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), body)
                    }
                } catch (e: ClassCastException) {
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            9 -> {
                // This branch repeats kind 8 step for step, including the "Email is already in
                // use!" check, but the owner is the password-reset screen.
                owner as AResetPassword
                owner.progressDialog.dismiss()
                try {
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    if (n.Q(body, "Email is already in use!", false)) {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.email_in_use))
                    } else {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), body)
                    }
                } catch (e: ClassCastException) {
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            // The drawer-item kind that R8 merged in here is built nowhere, and FDrawer has no
            // selectable item list any more; other kinds do nothing.
            else -> {}
        }
    }
}
