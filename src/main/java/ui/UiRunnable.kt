/*
 * Dispatches on an integer code and casts the untyped component and argument to the types that
 * code expects. Codes 0 to 2 deliver a font or an editor value. Code 4 and every unlisted code
 * report a MalformedURLException, on the login or the registration screen, after dismissing that
 * screen's progress dialog.
 */
package ui

import android.graphics.Typeface
import android.widget.Toast
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import app.editor.Editor
import app.editor.ui.EditorPresenter
import com.afollestad.materialdialogs.LayoutMode as LayoutSize
import app.util.AppUtils
import androidx.core.content.res.ResourcesCompat
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.view.activity.ALogin
import su.valvitro.memorieskeeper.view.activity.ARegistration
import java.net.MalformedURLException

// Posted UI work; [action] selects which task runs on [componant] with [text] as its argument.
class UiRunnable(
    val action: Int,
    val componant: Any?,
    val text: Any?,
    ) : Runnable {

    override fun run() {
        // If the code and the component type don't match, the cast throws ClassCastException; code
        // 3 falls through to else, which expects an ARegistration.
        when (action) {
            0 -> (componant as ResourcesCompat.FontCallback).onFontRetrieved(text as Typeface)
            1 ->  (componant as EditorPresenter).titleView?.text = (text as String)
            2 -> {
                (componant as EditorPresenter).let {
                    val value = text as Editor.ValueItem
                    // The callback is skipped when it is null; it gets the item id and value plus
                    // the presenter's floatValues.
                    it.valueCallback?.invoke(value.itemId,
                        value.itemValue,
                        it.floatValues)
                }
            }
            4 -> {  //ALogin
                (componant as ALogin).run {
                    val me: MalformedURLException = text as MalformedURLException
                    progressDialog.dismiss()
                    // The toast text is the not_available string, a newline, then the exception
                    // message.
                    Toast.makeText(
                        this@run,
                        getResources().getString(R.string.not_available) + '\n' + me.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> { //ARegistration
                (componant as ARegistration).run {
                    val me = text as MalformedURLException
                    progressDialog.dismiss()
                    // Registration shows the same text through AppUtils.showMessage in a
                    // wrap-content bottom sheet instead of a toast.
                    val config = MessageConfig(LayoutSize.WRAP_CONTENT)
                    AppUtils.showMessage(
                        this,
                        config,
                        getResources().getString(R.string.not_available) + "\n" + me.message
                    )
                }
            }
        }
    }
}
