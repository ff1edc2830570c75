/*
 * Keeps process-wide static state: two Calendar instances made once when the class loads, and an
 * insertion-ordered map from string keys to DaySet values. findEntry builds a key from the given
 * calendar with CalendarUtils.formatMonth and the argument 100, then looks that key up.
 */
package app.calendar;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarCache {
    public static Calendar calendar;
    public static int counter = 0;
    public static LinkedHashMap<String, DaySet> entries;
    public static Calendar tempCalendar;

    static {
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "getInstance()");
        calendar = calendar2;
        Calendar calendar3 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar3, "getInstance()");
        tempCalendar = calendar3;
        entries = new LinkedHashMap<>();
    }

    /**
     * Returns null when the map holds nothing under the computed key.
     */
    public static DaySet findEntry(Calendar  calendar2) {
        LinkedHashMap<String, DaySet> linkedHashMap = entries;
        String formatMonth = CalendarUtils.formatMonth(calendar2, 100);
        return linkedHashMap.get(formatMonth);


    }

}
