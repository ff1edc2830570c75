/*
 * Holds shared calendar state and date helpers in one singleton: display sizes, colors, date
 * bounds, the selected date and collections are public mutable fields that any caller can read or
 * overwrite. The helpers format dates and months by numeric style code and count months and week
 * rows between months with MonthDisplayHelper, using weekStartDay as the first column. Day
 * comparisons look only at year, month and day of month, measured against the today field.
 */
package app.calendar

import android.content.Context
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.MonthDisplayHelper
import java.util.Calendar
import kotlin.math.ceil

object CalendarUtils {

    var yearOffset = 0

    var cellWidth: Float = 0.toFloat()
    var cellHeight: Float = 0.toFloat()
    var dividerHeight: Float = 0.toFloat()
    var dayTextColor: Int = 0
    var selectedDayColor: Int = 0
    var todayColor: Int = 0
    var monthNameColor: Int = 0
    var weekdayColor: Int = 0
    var headerColor: Int = 0
    var disabledDayColor: Int = 0
    var backgroundColor: Int = 0
    var highlightColor: Int = 0

    var textSize: Int = 0

    var padding: Int = 0
    var showWeekNumbers: Boolean = false

    var minDate: Calendar? = null
    var maxDate: Calendar? = null

    /**
     * Captured once when the object is first loaded, so it does not move forward if the app stays
     * open past midnight.
     */
    val today = Calendar.getInstance()

    var displayMode: Int = 1
    /**
     * Calendar.MONDAY is 2; this value is passed to every MonthDisplayHelper built here and so
     * sets which weekday starts a row.
     */
    var weekStartDay: Int = 2
    @JvmField
    var selectedDate = Calendar.getInstance()
    val defaultMode = 1

    // current item month
    var displayedMonth = Calendar.getInstance()

    val dateCache: MutableMap<String, Calendar> = LinkedHashMap()

    val dates: MutableList<Calendar> = ArrayList()

    val selectedDates: MutableSet<Int> = LinkedHashSet()

    /**
     * Style 10 gives zero-padded year/month/day, 20 gives unpadded day/month/year, and 30 gives
     * unpadded month/day/year. A null date or any other code returns the literal text "NULL".
     */
    fun formatDate(date: Calendar?, NULL: Int): String {
        val sb = StringBuffer()

        if (date != null) {
            when (NULL) {
                10 ->
                {
                    sb.append(date.get(Calendar.YEAR)).append("/")
                    // Calendar.MONTH is zero-based, so March (2) is printed as 03.
                    var month = date.get(Calendar.MONTH) + 1
                    if (month < 10)
                        sb.append("0")

                    sb.append(month)
                            .append("/")

                    val day = date.get(Calendar.DATE)
                    if (day < 10)
                        sb.append("0")

                    sb.append(day)
                    return sb.toString()
                }

                20 ->
                {
                    sb.append(date.get(Calendar.DATE)).append("/")
                            .append(date.get(Calendar.MONTH) + 1).append("/")
                            .append(date.get(Calendar.YEAR))
                    return sb.toString()
                }

                30 ->
                {
                    sb.append(date.get(Calendar.MONTH) + 1).append("/")
                            .append(date.get(Calendar.DATE)).append("/")
                            .append(date.get(Calendar.YEAR))
                    return sb.toString()
                }

                else ->
                {
                    return "NULL"
                }

            }
        }
        else
        {
            return "NULL"
        }
    }

    fun monthsBetween(firstMonth: Calendar, lastMonth: Calendar): Int {
        // The count includes both end months, so the same month gives 1; from month index 10 of
        // one year to index 1 of the next gives 12 + (1 - 10) + 1 = 4.
        return (lastMonth.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 + (lastMonth.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH)) + 1
    }

    fun monthsFromMin(monthItem: Calendar?, minDate: Calendar): Int {

        // Unlike monthsBetween this is a zero-based offset, so the month of minDate itself gives
        // 0; a null month gives -1.
        return if (monthItem == null)
        {
            -1
        }
        else {
            (monthItem!!.get(Calendar.YEAR) - minDate!!.get(Calendar.YEAR)) * 12 + (monthItem!!.get(Calendar.MONTH) - minDate!!.get(Calendar.MONTH))
        }
    }

    fun formatMonth(day: Calendar, NULL: Int): String? {
        var result: String? = null

        // Code 100 gives year/zero-padded month, and 200 gives the month name and year through
        // Android's locale-aware DateFormat; any other code returns null.
        when (NULL) {
            100 ->
            {
                val sb = StringBuffer()
                sb.append(day.get(Calendar.YEAR)).append("/")
                var month = day.get(Calendar.MONTH) + 1
                if (month < 10)
                    sb.append("0")

                sb.append(month)
                result = sb.toString()
            }

            200 ->
            {
                result = DateFormat.format("MMMM yyyy", day) as String
            }
        }

        return result
    }

    fun weeksBetween(startDay: Calendar, endDay: Calendar): Int {

        // Adds each month's row count, starting at startDay's month and ending after the month of
        // endDay. Stepping forward month by month must reach endDay's month, otherwise the loop
        // does not finish.
        val helper = MonthDisplayHelper(startDay.get(Calendar.YEAR), startDay.get(Calendar.MONTH), weekStartDay)

        var reachedMax = false
        var weeksCount = 0
        while (!reachedMax) {
            val offset = helper.offset
            // The offset is the number of blank cells before day 1; 31 days with offset 5 gives
            // ceil(36 / 7) = 6 rows.
            weeksCount += ceil((helper.numberOfDaysInMonth + offset) / 7.0f).toInt()

            if (endDay.get(Calendar.MONTH) == helper.month && endDay.get(Calendar.YEAR) == helper.year)
                reachedMax = true
            helper.nextMonth()
        }
        return weeksCount
    }

    fun weeksUntil(date: Calendar?, startMonth: Calendar): Int {

        // Returns the row of date counted from the first row of startMonth: full row counts for
        // earlier months, plus the row of date within its own month. date must be non-null and in
        // or after startMonth's month for the loop to end.
        val helper = MonthDisplayHelper(startMonth.get(Calendar.YEAR), startMonth.get(Calendar.MONTH), weekStartDay)

        var reachedMax = false
        var weeksCount = 0
        while (!reachedMax) {
            if (date != null && helper.month == date!!.get(Calendar.MONTH) && helper.year == date.get(Calendar.YEAR)) {
                // getRowOf is zero-based, so a date in its month's first row adds 0.
                val weekNumber = helper.getRowOf(date.get(Calendar.DATE))

                weeksCount += weekNumber

                // Stop
                reachedMax = true
            } else {
                val offset = helper.offset
                weeksCount += ceil((helper.numberOfDaysInMonth + offset) / 7.0f).toInt()
            }

            helper.nextMonth()
        }
        return weeksCount
    }

    fun isAfterToday(day: Calendar): Boolean {
        // The time of day is ignored, so any time on the same calendar day counts as neither after
        // nor before today.
        if (day.get(Calendar.YEAR) > today.get(Calendar.YEAR))
            return true
        else {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                if (day.get(Calendar.MONTH) > today.get(Calendar.MONTH))
                    return true
                else if (day.get(Calendar.MONTH) == today.get(Calendar.MONTH) && day.get(Calendar.DATE) > today.get(Calendar.DATE))
                    return true
            }
        }
        return false
    }

    fun isBeforeToday(day: Calendar): Boolean {
        if (day.get(Calendar.YEAR) < today.get(Calendar.YEAR))
            return true
        else {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                if (day.get(Calendar.MONTH) < today.get(Calendar.MONTH))
                    return true
                else if (day.get(Calendar.MONTH) == today.get(Calendar.MONTH) && day.get(Calendar.DATE) < today.get(Calendar.DATE))
                    return true
            }
        }
        return false
    }

    fun setSelectedDate(selectedDate: Calendar) {
        // The argument is cloned, so later changes the caller makes to its Calendar do not alter
        // the stored selection.
        if (!CalendarUtils.isSameDay(CalendarUtils.selectedDate, selectedDate)) {
            CalendarUtils.selectedDate = selectedDate.clone() as Calendar
        }
    }


    fun isSameDay(date1: Calendar?, date2: Calendar?): Boolean {
        if (date1 != null && date2 != null) {
            if (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH) && date1.get(Calendar.DATE) == date2.get(Calendar.DATE))
                return true
        }
        return false
    }

    fun pxToDp(px: Float, context: Context): Float {
        // DENSITY_DEFAULT is 160, so on a 320 dpi screen 100 px becomes 100 / 2 = 50 dp.
        val dp = px / (context.resources
                .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return dp
    }
}
