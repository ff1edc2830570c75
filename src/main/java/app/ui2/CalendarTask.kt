package app.ui2

import app.config.TimeUtils
import com.events.calendar.views.EventsCalendar
import su.valvitro.memorieskeeper.view.activity.ACalendar

/**
 * Modes 0 and any value other than 1 do the same thing. Only mode 1 rebuilds the range and reloads
 * events (through the calendar's public calls: the month range, the pages and the event days).
 */
class CalendarTask(private val activity: ACalendar, private val mode: Int) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        (activity.binding.paymentAmount as EventsCalendar).E(activity.selectedDate)
      }
      1 -> {
        val calendarView = activity.binding.paymentAmount as EventsCalendar
        calendarView.setMonthRange(activity.startDate, activity.endDate)
        calendarView.setCallback(activity)
        calendarView.build()
        val results = activity.allNotes!!
        // Cleared before notes are added, so events from an earlier run are not kept.
        calendarView.clearEvents()
        for (smartNote in results) {
          val startDate = TimeUtils.toCalendar(smartNote.fromDate)
          val endDate = TimeUtils.toCalendar(smartNote.untilDate)
          // A note with equal start and end passes one date. Otherwise only its two end dates are
          // passed, not the days between.
          if (startDate.timeInMillis == endDate.timeInMillis) {
            calendarView.addEvent(startDate)
          } else {
            val dates = arrayOf(startDate, endDate)
            for (date in dates) calendarView.addEvent(date)
          }
        }
      }
      else -> {
        (activity.binding.paymentAmount as EventsCalendar).E(activity.selectedDate)
      }
    }
  }
}
