/*
 * Adapter for the week list. Each row is inflated from the week layout, and its holder collects
 * the day columns found in that row's container. The needsRefresh flag is shared with
 * WeekListScrollListener.
 */
package app.calendar.weeks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import su.valvitro.memorieskeeper.R

class WeeksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * WeekListScrollListener sets this to true when a drag starts and the flag is still false.
     */
    var needsRefresh: Boolean = false

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets the correct layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_week, parent, false)
        val holder = WeekViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weekHolder = holder as WeeksAdapter.WeekViewHolder
        throw NullPointerException()
    }

    inner class WeekViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The day views are stored in the container's child order, so index 0 is the first day
         * column.
         */
        var dayViews = ArrayList<LinearLayout>()

        init {
            val monthLabel = view.findViewById<View>(R.id.month_label) as TextView
            val monthBackground = view.findViewById<View>(R.id.month_background) as FrameLayout
            val weekDaysContainer = view.findViewById<View>(R.id.week_days_container) as LinearLayout
            val viewGroup: ViewGroup = weekDaysContainer
            for (i in 0 until viewGroup.childCount) {
                // Any child of the container that is not a LinearLayout makes this cast throw.
                val child = viewGroup.getChildAt(i) as LinearLayout
                dayViews.add(child)
            }
        }
    }
}
