/*
 * Immutable set of four version strings, one per digit-related parser, each required to be
 * non-null. Arguments come in the order dayOfMonth, clearDateTime, timeDigit, yearDigit, and
 * toString follows that order, not the alphabetical field order.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import sf.e_2;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DigitParserInfo {
    private final String clearDateTimeParserVersion;
    private final String dayOfMonthParserVersion;
    private final String timeDigitParserVersion;
    private final String yearDigitParserVersion;

    /**
     * Throws if any argument is null, so an empty string is the only way to leave a version unset.
     */
    public DigitParserInfo(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "dayOfMonthParserVersion");
        Intrinsics.checkNotNullParameter(str2, "clearDateTimeParserVersion");
        Intrinsics.checkNotNullParameter(str3, "timeDigitParserVersion");
        Intrinsics.checkNotNullParameter(str4, "yearDigitParserVersion");
        this.dayOfMonthParserVersion = str;
        this.clearDateTimeParserVersion = str2;
        this.timeDigitParserVersion = str3;
        this.yearDigitParserVersion = str4;
    }

    public final String getClearDateTimeParserVersion() {
        return this.clearDateTimeParserVersion;
    }

    public final String getDayOfMonthParserVersion() {
        return this.dayOfMonthParserVersion;
    }

    public final String getTimeDigitParserVersion() {
        return this.timeDigitParserVersion;
    }

    public final String getYearDigitParserVersion() {
        return this.yearDigitParserVersion;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DigitParserInfo(dayOfMonthParserVersion='");
        sb.append(this.dayOfMonthParserVersion);
        sb.append("', clearDateTimeParserVersion='");
        sb.append(this.clearDateTimeParserVersion);
        sb.append("', timeDigitParserVersion='");
        sb.append(this.timeDigitParserVersion);
        sb.append("', yearDigitParserVersion='");
        sb.append(this.yearDigitParserVersion);
        sb.append("')");
        return sb.toString();
    }

    public DigitParserInfo(String str, String str2, String str3, String str4, int i, e_2 marker) {
        // Each set bit of i replaces one argument with an empty string: 1 dayOfMonth, 2
        // clearDateTime, 4 timeDigit, 8 yearDigit. For example, i = 5 blanks the day-of-month and
        // time versions and keeps the other two.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public DigitParserInfo() {
        // Mask 15 sets all four bits, so every version is empty.
        this(null, null, null, null, 15, null);
    }
}
