package app.ui.dispatch

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick
import bg.n
import handlers.UrlCardClickAction
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.view.activity.AEditorNew

/**
 * Shows the popup for the link under the editor's caret: target is the link, payload the last
 * touch point and extra the editor. Other types throw ClassCastException when run() executes, not
 * at construction.
 */
class SwitchRunnable(
    private val target: Any,
    private val payload: Any,
    private val extra: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 to 3 were tasks of libraries (a task signal, ACRA's legacy sender service and
        // Retrofit's callback executor) that R8 merged in here; those libraries run their own, and
        // the app posts only the link popup.
        showLinkPopup(target as String, payload as FloatArray, extra as AEditorNew)
    }

    private fun showLinkPopup(smartNoteId: String, savedCoordinates: FloatArray, activity: AEditorNew) {
        if (smartNoteId.isNotEmpty()) {
            val point = Point().apply {
                x = savedCoordinates[0].toInt()
                y = savedCoordinates[1].toInt()
            }
            val uri: Uri = Uri.parse(smartNoteId)

            if (n.Q(uri.toString(), "local://smartNoteTemp/", false)) {
                try {
                    with (activity) {
                        if (uri.pathSegments.isEmpty()) return@with
                        if (viewModel.file.smartNotes.isEmpty()) return@with

                        // The third path segment is parsed as an index into smartNotes. With fewer
                        // than three segments, or an index past the end, this throws
                        // IndexOutOfBoundsException, and with a non-numeric one
                        // NumberFormatException; the catches below handle both.
                        val smartNote: SmartNote? = viewModel.file.smartNotes[uri.pathSegments[2].toInt()]
                        // A zero on either axis counts as no saved position, so no popup is shown.
                        if (smartNote != null && point.x != 0 && point.y != 0) {
                            AEditorNew.showSmartNotePopup(activity, activity, point, smartNote)
                            scrollToSmartNote(smartNote.id, false)
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else if (point.x != 0 && point.y != 0) {
                val layout: LinearLayout? = activity.findViewById(R.id.popup)
                val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = layoutInflater.inflate(R.layout.popup_url_layout, layout)

                with (activity) {
                    // Only one URL popup exists at a time. A new one is built only when none is
                    // showing, and never while the activity is finishing.
                    if ((urlPopup == null || urlPopup?.isShowing == false) && !isFinishing) {
                        urlPopup = PopupWindow(activity)
                        urlPopup?.contentView = popupView
                        val urlTextView = popupView.findViewById<TextView>(R.id.urlTV)
                        val cardView = popupView.findViewById<CardView>(R.id.urlCardView)
                        urlTextView.text = uri.toString()
                        @Suppress("UNCHECKED_CAST")
                        cardView.onClick(handler = UrlCardClickAction(uri, activity, null) as suspend CoroutineScope.(View?) -> Unit)
                        urlPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The popup sits 250 px left of and 200 px above the saved point. For
                        // example, (600, 900) places it at (350, 700).
                        urlPopup?.showAtLocation(popupView, Gravity.NO_GRAVITY, point.x - 250, point.y - 200)
                        // The popup dismisses itself after 30 s if it is still showing.
                        popupView.postDelayed({
                            if (urlPopup?.isShowing == true) {
                                urlPopup?.dismiss()
                            }
                        }, 30000)
                    }
                }
            }
        }
    }
}
