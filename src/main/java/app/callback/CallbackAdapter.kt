package app.callback

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.work.ListenableWorker
import app.dialog.MessageConfig
import app.layout.LayoutMode
import app.settings2.FileListFragment
import app.ui2.ResetPasswordDismissCallback
import app.util.AppUtils
import calendarevents.CollapseCalendarEvent
import calendarevents.DayClickedEvent
import calendarevents.ExpandCalendarEvent
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.oblafen.kotlin.agendacalendarview.calendar.CalendarView
import sysator.RequestMeta
import errors.RequestException
import factory.ParserFactory
import app.functions2.ValueAction
import io.realm.Realm
import listeners.ValueListener
import network.NetworkClient
import response.ResponseParser
import purchase.response2.PurchasesResponse
import purchase2.PurchaseNetworkClient
import purchase3.GetPurchasesJson
import results.ResultConsumer
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.Dictionary
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.ADictionaries
import su.valvitro.memorieskeeper.view.activity.AResetPassword
import support.PipelineRequest
import support.RequestPipeline
import java.text.ParseException

/**
 * Shared callback for several screens; [target] is the receiving object and
 * [kind] selects the branch taken in [accept].
 */
class CallbackAdapter(val kind: Int, val target: Any)
    : ActivityResultCallback<ActivityResult>, ValueAction<Any>, RequestPipeline.Handler, Realm.Transaction, ResultConsumer<Any>, ValueListener<Any> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as ImagePickerActivity
        val galleryProvider = activity.q
        // When the gallery provider is null, the pick result is dropped without any callback.
        if (galleryProvider != null) {
            val resultCode = result.resultCode
            val host = galleryProvider.activity
            if (resultCode == Activity.RESULT_OK) {
                // An OK result can still lack a URI; that case shows the gallery error instead.
                val uri = result.data?.data
                if (uri != null) {
                    host.M0(uri, false)
                } else {
                    galleryProvider.showError(R.string.error_failed_pick_gallery_image)
                }
            } else {
                // Cancellation and every other non-OK result code take this path.
                host.N0()
            }
        }
    }

    override fun accept2(event: Any?) {
        val calendarView = target as CalendarView
        when (event) {
            is ExpandCalendarEvent -> {
                // The cast requires margin layout params from the parent, otherwise it throws
                // ClassCastException.
                val params = calendarView.layoutParams as ViewGroup.MarginLayoutParams
                val headerHeight = calendarView.resources.getDimension(R.dimen.calendar_header_height)
                // Five rows of day cells below the header
                params.height = (calendarView.resources.getDimension(R.dimen.day_cell_height) * 5 + headerHeight).toInt()
                // Reassigning layoutParams makes the view lay out again with the new height.
                calendarView.layoutParams = params
            }
            is CollapseCalendarEvent -> calendarView.b()
            is DayClickedEvent -> {
                // No day item is available for a clicked day, so this always fails.
                event.calendar!!
                throw NullPointerException("dayItem")
            }
        }
    }

    /**
     * Realm calls this inside a write transaction, so both steps commit together or are rolled
     * back.
     */
    override fun execute(r: Realm) {
        val dictionary = target as Dictionary
        r.N(Dictionary::class.java)
        r.B(dictionary, false, HashMap(), LinkedHashSet())
    }

    /**
     * Request and parse errors reach the pipeline as exceptions rather than as a response.
     */
    @Throws(RequestException::class, ParseException::class)
    override fun handle(request: PipelineRequest): PurchasesResponse {
        val client = target as PurchaseNetworkClient
        val networkClient: NetworkClient = client.networkClient
        return (ParserFactory.create(GetPurchasesJson::class.java, networkClient.endpoint(), networkClient, request.payload) as ResponseParser)
            .parse(RequestMeta(request.source.descriptor.value)) as PurchasesResponse
    }

    /**
     * The branch follows kind, fixed at construction; target must match that branch's type or the
     * cast throws.
     */
    override fun accept(value: Any?) {
        when (kind) {
            4 -> {
                val dictionaries = target as ADictionaries
                // value must be non-null; any other worker result is ignored.
                if (value as ListenableWorker.Result == ListenableWorker.Result.c_2()) {
                    dictionaries.onWorkSucceeded()
                }
            }
            5 -> {
                val activity = target as AResetPassword
                // Only the type is checked here; a null response is accepted.
                value as MessageResponse?
                activity.progressDialog.dismiss()
                val config = MessageConfig(LayoutMode.WRAP_CONTENT)
                val message = activity.getString(R.string.password_reset_completed_successfully)
                AppUtils.showMessage(activity, config, message, ResetPasswordDismissCallback(activity))
            }
            else -> {
                // Every kind other than 4 or 5 lands here.
                val fragment = target as FileListFragment
                // Nothing happens when the fragment has no RecyclerView.
                fragment.recyclerView?.k0(0)
            }
        }
    }

}
