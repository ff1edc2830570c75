/*
 * Six fixed repeat units, MINUTELY through YEARLY, kept intact by @Keep during shrinking.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

@Keep
public enum RepeatFrequency {
    MINUTELY,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
