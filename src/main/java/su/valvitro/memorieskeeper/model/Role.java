/*
 * Two fixed constants, USER and ADMIN, kept intact by @Keep during shrinking.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

@Keep
public enum Role {
    USER,
    ADMIN
}
