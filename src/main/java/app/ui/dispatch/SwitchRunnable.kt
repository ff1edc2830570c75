package app.ui.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import bg.n
import clicks.ClickHelper
import handlers.UrlCardClickAction
import java.io.IOException
import org.acra.sender.LegacySenderService
import retrofit2.Callback
import retrofit2.Response
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.view.activity.AEditorNew
import tasks.TaskSignal

/**
 * kind fixes both the job and the runtime types of target, payload and extra. A pairing that does
 * not match the cast for its kind throws ClassCastException when run() executes, not at
 * construction.
 */
class SwitchRunnable(
    private val target: Any,
    private val payload: Any,
    private val extra: Any,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> completeTask(target as TaskOwner, payload as TaskSignal, extra as TaskTarget)
            1 -> failTask(target as TaskOwner)
            2 -> sendReports(target as LegacySenderService, payload as jh.g_2, extra as Intent)
            3 -> deliverResponse(target as ti.i_2.a_2.a, payload as Callback<Any?>, extra as Response<Any?>)
            else -> showLinkPopup(target as String, payload as FloatArray, extra as AEditorNew)
        }
    }

    private fun completeTask(owner: TaskOwner, signal: TaskSignal, taskTarget: TaskTarget) {
        signal.signal()
        throw NullPointerException()
    }

    private fun failTask(owner: TaskOwner) {
        throw NullPointerException()
    }

    private fun sendReports(acraService: LegacySenderService, jsonData: jh.g_2, intent: Intent) {
        // intent.extras can be null, so an empty Bundle is passed instead and the call always gets
        // a Bundle.
        s2.a_2(acraService, jsonData, 2).b(false, intent.extras ?: Bundle())
        // The service stops itself right after the reports are handed to the sender.
        acraService.stopSelf()
    }

    private fun deliverResponse(call: ti.i_2.a_2.a, callback: Callback<Any?>, response: Response<Any?>) {
        val originalCall = call.`this$0`
        // If the check on originalCall.b returns true, the callback gets onFailure with
        // IOException("Canceled") and never sees the response.
        if (originalCall.b.b())
            callback.onFailure(originalCall, IOException("Canceled"))
        else
            callback.onResponse(originalCall, response)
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
                        if (viewModel.note.smartNotes.isEmpty()) return@with

                        // The third path segment is parsed as an index into smartNotes. With fewer
                        // than three segments, or an index past the end, this throws
                        // IndexOutOfBoundsException, which the catch below handles.
                        val smartNote: SmartNote? = viewModel.note.smartNotes[uri.pathSegments[2].toInt()]
                        // A zero on either axis counts as no saved position, so no popup is shown.
                        if (smartNote != null && point.x != 0 && point.y != 0) {
                            activity.showSmartNotePopup(activity, point, smartNote)
                            selectSmartNote(smartNote.id, false)
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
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
                        ClickHelper.setOnClick(cardView, UrlCardClickAction(uri, activity, null))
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
