/*
 * Snaps a week list after the user drags it and flings it, tracking progress with two flags kept
 * on the WeekListView. A drag sends a DragStartedEvent on the shared bus and sets snapping unless
 * a settle is already pending. Settling marks a snap as pending. On idle, if snapping was set, the
 * child returned by centerViewOf is scrolled to the middle and a delayed DispatchRunnable is
 * posted with the adapter. Every idle state clears both flags.
 */
package app.calendar.weeks

import androidx.recyclerview.widget.RecyclerView
import calendarevents.BusHolder
import calendarevents.DragStartedEvent
import com.oblafen.kotlin.agendacalendarview.calendar.weekslist.WeekListView
import app.editor.DispatchRunnable

class WeekListScrollListener(val weekListView: WeekListView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val view = this.weekListView
        // The cast throws if the list holds any adapter other than WeeksAdapter.
        val adapter = view.adapter as WeeksAdapter
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The shared BusHolder is created on the first drag if none exists yet, so the
                // send below always has an instance.
                if (BusHolder.instance == null) {
                    BusHolder.instance = BusHolder()
                }
                val busHolder = BusHolder.instance!!
                busHolder.bus.send(DragStartedEvent())
                // A drag that starts while a settle is still pending leaves snapping unchanged,
                // because both flags are cleared only on idle.
                if (!view.snapPending) {
                    view.snapping = true
                }
                if (!adapter.needsRefresh) {
                    adapter.needsRefresh = true
                    throw NullPointerException()
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                view.snapPending = true
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (view.snapping) {
                    val centerView = WeekListView.centerViewOf(view)
                    if (centerView != null) {
                        view.o0()
                        // Scroll so that the found child ends up centred in the list
                        val itemHeight = view.getChildAt(0).measuredHeight
                        val viewHeight = view.measuredHeight
                        val viewCenter = viewHeight / 2
                        val childCenter = itemHeight / 2
                        val childY = (centerView.y + childCenter).toInt()
                        // For example, with a 600 px list, 100 px rows and the centre child at
                        // y=320, childY is 370 and offset is 370-300=70.
                        val offset = childY - viewCenter
                        // An offset of 0 means the child is already centred, so no scroll is
                        // issued.
                        if (offset != 0) {
                            val smoothScroll = false
                            view.j0(0, offset, smoothScroll)
                        }
                    }
                    // This runs 700 ms after any idle that had snapping set, even when no centre
                    // child was found.
                    view.postDelayed(DispatchRunnable(1, adapter), 700L)
                }
                view.snapping = false
                view.snapPending = false
            }
        }
    }
}
