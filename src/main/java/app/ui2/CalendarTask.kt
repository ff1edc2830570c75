package app.ui2

import app.config.TimeUtils
import com.events.calendar.views.EventsCalendar
import java.util.Calendar
import su.valvitro.memorieskeeper.view.activity.ACalendar

/**
 * Modes 0 and any value other than 1 do the same thing. Only mode 1 rebuilds the range and reloads
 * events.
 */
class CalendarTask(private val activity: ACalendar, private val mode: Int) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        activity.binding.paymentAmount.E(activity.selectedDay)
      }
      1 -> {
        com.events.calendar.views.a_2.w = true
        val calendarView = activity.binding.paymentAmount
        calendarView.mMinMonth = activity.startDate
        calendarView.mMaxMonth = activity.endDate
        val minMonth = calendarView.mMinMonth
        val maxMonth = calendarView.mMaxMonth
        // Rebuild the per-month cache for the configured range
        b4.b_2.a = minMonth
        b4.b_2.b = maxMonth
        b4.b_2.c = b4.c_2.d(minMonth, maxMonth)
        b4.b_2.d = LinkedHashMap(b4.b_2.c)
        // Calendar.add mutates in place, so the loop steps a clone and leaves the stored range
        // start untouched.
        val month = b4.b_2.a.clone() as Calendar
        for (i in 0 until b4.b_2.c) {
          val key = b4.c_2.f(month, 100)
          b4.b_2.d[key!!] = b4.a_2(month)
          month.add(Calendar.MONTH, 1)
        }
        b4.c_2.d = 2
        calendarView.o0 = activity
        b4.c_2.b = 0
        var startMonth = Calendar.getInstance()
        var endMonth = Calendar.getInstance()
        // o0 was set to the activity just above, so the configured range is used. The fallback
        // would span one month back to 240 months ahead.
        if (calendarView.o0 != null) {
          startMonth = calendarView.mMinMonth
          endMonth = calendarView.mMaxMonth
        } else {
          startMonth.add(Calendar.MONTH, -1)
          endMonth.add(Calendar.MONTH, 240)
        }
        calendarView.p0 = a4.a_2(calendarView, startMonth, endMonth)
        calendarView.q0 = a4.b_2(calendarView, startMonth, endMonth)
        calendarView.adapter = calendarView.p0
        calendarView.r0 = b4.c_2.e(b4.c_2.e, startMonth)
        b4.c_2.h(b4.c_2.e!!, startMonth)
        calendarView.currentItem = calendarView.r0
        calendarView.e(calendarView.t0)
        val results = activity.realm.findAll(activity.noteClass)
        // Clear the events cached for every month
        val cachedMonth = b4.b_2.a.clone() as Calendar
        // Cleared before notes are added, so events from an earlier run are not kept.
        for (i in 0 until b4.b_2.d.size) {
          b4.b_2.d[b4.c_2.f(cachedMonth, 100)]?.a?.clear()
          cachedMonth.add(Calendar.MONTH, 1)
        }
        for (smartNote in results) {
          val startDate = TimeUtils.toCalendar(smartNote.fromDate)
          val endDate = TimeUtils.toCalendar(smartNote.untilDate)
          // A note with equal start and end passes one date. Otherwise only its two end dates are
          // passed, not the days between.
          if (startDate.timeInMillis == endDate.timeInMillis) {
            EventsCalendar.B(startDate)
          } else {
            val dates = arrayOf(startDate, endDate)
            for (date in dates) EventsCalendar.B(date)
          }
        }
      }
      else -> {
        activity.binding.paymentAmount.E(activity.selectedDay)
      }
    }
  }
}
