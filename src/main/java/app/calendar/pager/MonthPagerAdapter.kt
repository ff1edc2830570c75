/*
 * Builds one month view per page for a paged calendar, covering every month from a minimum to a
 * maximum month. The constructor fixes both ends relative to today and sizes a slot array from the
 * month count. d moves one shared cursor to the page's month to build a view, and a detaches a
 * view again.
 */
package app.calendar.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.calendar.CalendarUtils
import com.events.calendar.views.EventsCalendar
import com.events.calendar.views.c_2
import java.util.Calendar

// Pager adapter that creates one month view for each month from the minimum to the maximum month
class MonthPagerAdapter(calendarView: EventsCalendar, minDate: Calendar?, maxDate: Calendar?) : p1.a_2() {
    private val context: Context
    private val calendar: EventsCalendar
    private val monthViews: Array<c_2?>
    private val monthCursor: Calendar
    private val monthCount: Int

    init {
        context = calendarView.context
        calendar = calendarView
        // A missing minimum, or one not before today, falls back to now. The value lives in the
        // companion, so every adapter instance shares it.
        mMinMonth = if (minDate != null && CalendarUtils.isBeforeToday(minDate)) minDate else Calendar.getInstance()
        val actualMax = if (maxDate != null && CalendarUtils.isAfterToday(maxDate)) maxDate else Calendar.getInstance()
        monthCount = CalendarUtils.monthsBetween(mMinMonth, actualMax)
        monthViews = arrayOfNulls(monthCount)
        monthCursor = mMinMonth.clone() as Calendar
    }

    override fun a(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun d(container: ViewGroup, position: Int): Any {
        monthCursor.add(Calendar.MONTH, position)
        val monthView = c_2(context, monthCursor, CalendarUtils.weekStartDay, 1)
        monthView.setCallback(calendar)
        // Undoing the shift keeps the cursor at the minimum month, which is the base each later
        // call adds its position to. For example, position 3 moves the cursor three months
        // forward, builds the view, then moves it three months back.
        monthCursor.add(Calendar.MONTH, -position)
        monthViews[position] = monthView
        container.addView(monthView)
        return monthView
    }

    override fun e(view: View, `object`: Any): Boolean = view == `object`

    override fun c(): Int = monthCount

    companion object {
        lateinit var mMinMonth: Calendar
    }
}
