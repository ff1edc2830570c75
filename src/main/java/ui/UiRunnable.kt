package ui

import android.graphics.Typeface
import android.widget.Toast
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import app.editor.Editor
import app.editor.ui.EditorPresenter
import com.afollestad.materialdialogs.LayoutMode as LayoutSize
import app.util.AppUtils
import ui.g_2
import com.events.calendar.views.EventsCalendar
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.view.activity.ALogin
import su.valvitro.memorieskeeper.view.activity.ARegistration
import java.net.MalformedURLException
import java.util.Calendar

// Posted UI work; [action] selects which task runs on [componant] with [text] as its argument.
class UiRunnable(
    val action: Int,
    val componant: Any?,
    val text: Any?,
    ) : Runnable {

    override fun run() {
        when (action) {
            0 -> (componant as g_2.e_2).d(text as Typeface?)
            1 ->  (componant as EditorPresenter).titleView?.text = (text as String)
            2 -> {
                (componant as EditorPresenter).let {
                    val value = text as Editor.ValueItem
                    it.valueCallback?.invoke(value.itemId,
                        value.itemValue,
                        it.floatValues)
                }
            }
            3 -> {
                (componant as EventsCalendar).let {
                    val date = text as Calendar
                    b4.c_2.u = it.currentItem
                    b4.c_2.t = date
                    val monthView = it.p0?.g?.get(it.currentItem)
                    monthView?.setSelectedDate(date)
                    it.s0 = true
                }
            }
            4 -> {  //ALogin
                (componant as ALogin).run {
                    val me: MalformedURLException = text as MalformedURLException
                    progressDialog.dismiss()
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
