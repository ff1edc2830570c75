/*
 * Wraps one Calendar from Calendar.getInstance(), in the default time zone and locale, set once at
 * construction to the timestamp that timedSource returns.
 */
package app.payment.core;

import java.util.Calendar;

import app.dates.TimedSource2;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarHolder {
    public final java.util.Calendar calendar;

    public CalendarHolder(TimedSource2 timedSource) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        this.calendar = calendar;
        calendar.setTime(timedSource.getTimestamp());
    }
}
