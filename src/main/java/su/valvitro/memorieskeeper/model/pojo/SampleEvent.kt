/*
 * Immutable event record with a name, description and date; id defaults to 0.
 */
package su.valvitro.memorieskeeper.model.pojo

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SampleEvent(
    val id: Long = 0,
    val name: String,
    val description: String,
    val date: Date
)
