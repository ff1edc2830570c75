package app.config

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import android.text.format.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date formats and time helpers. Times are epoch milliseconds. The helpers exist both as members
 * (Kotlin callers use an instance) and as statics (Java callers).
 */
class TimeUtils {

    @JvmName("toCalendarOf")
    fun toCalendar(time: Long): Calendar = Companion.toCalendar(time)

    @JvmName("formatDurationOf")
    fun formatDuration(duration: Long, context: Context): String = Companion.formatDuration(duration, context)

    companion object {
        @JvmField
        val mediumDateTime: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)

        @JvmField
        val longDateTime: DateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG)

        @JvmField
        val dateTimeFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

        /** Time of day with seconds, e.g. "14:05:09" (the account screen's sync log and last sync time). */
        @JvmField
        val sdfTime: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        @JvmStatic
        fun toCalendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

        /**
         * A duration in milliseconds as hours and minutes in the context's locale, e.g. "1 hr, 30
         * min". Before API 24 it is "1:30:00".
         */
        @JvmStatic
        fun formatDuration(duration: Long, context: Context): String {
            val totalMinutes = duration / DateUtils.MINUTE_IN_MILLIS
            if (Build.VERSION.SDK_INT < 24) {
                return DateUtils.formatElapsedTime(totalMinutes * 60)
            }
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val measures = ArrayList<Measure>()
            if (hours > 0) measures.add(Measure(hours, MeasureUnit.HOUR))
            if (minutes > 0 || hours == 0L) measures.add(Measure(minutes, MeasureUnit.MINUTE))
            val locale = context.resources.configuration.locales[0]
            return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT)
                .formatMeasures(*measures.toTypedArray())
        }
    }
}
