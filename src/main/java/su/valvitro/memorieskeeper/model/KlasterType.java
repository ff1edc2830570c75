/*
 * Seven fixed constants, FROM through REMIND, kept intact by @Keep during shrinking.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

@Keep
public enum KlasterType {
    FROM,
    UNTIL,
    REPEAT,
    DURATION,
    OFFSET,
    WISH,
    REMIND
}
