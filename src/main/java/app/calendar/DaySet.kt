package app.calendar

import android.util.MonthDisplayHelper
import android.util.SparseBooleanArray
import java.util.Calendar

class DaySet (cal: Calendar) {

    // One entry per day of the calendar's month
    val days : SparseBooleanArray
    init {
        var c = cal.clone() as Calendar
        var m = MonthDisplayHelper(c[Calendar.YEAR], c[Calendar.MONTH])
        // Starts empty: the month's day count only sets the initial capacity, not the size.
        days = SparseBooleanArray(m.getNumberOfDaysInMonth())
    }
}
