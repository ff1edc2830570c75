/*
 * Defines a persisted note record for Realm that can also travel through Java serialization. Notes
 * may link to a parent, a root and a file through UUIDs, and carry scheduling, repeat and status
 * fields. Equality and hashing rely only on tempId, and toString prints every field using the
 * companion's name constants.
 */
package su.valvitro.memorieskeeper.model

import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.util.UUID

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * the class is open so that RealmObject subclassing works.
 */
@Keep
open class SmartNote(
	var id: UUID = UUID.randomUUID(),
	var tempId: Long = -1,
	var text: String = "",
	var fileId: UUID? = null,
	var parentId: UUID? = null,
	var rootId: UUID? = null,
	var sentenceIndex: Int = -1,
	var sentenceNumber: Int = -1,
	var priority: Int = 0,
	var klasters: RealmList<Klaster> = RealmList(),
	var fromDate: Long = 0,
	var untilDate: Long = 0,
	var duration: Long = 0,
	var repeatFrequencies: RealmList<String> = RealmList(),
	var repeatIntervals: RealmList<Int> = RealmList(),
	var wish: Boolean = false,
	var reminder: Boolean = false,
	var completed: String = "0",
	var inTrash: Boolean = false,
	var createdAt: Long = 0,
	var updatedAt: Long = 0,
	var uploadedAt: Long = 0,
	var version: Long? = null,
) : RealmObject(), Serializable {

	companion object {

		/**
		 * Each constant holds the exact property name, so it can serve as a field key. The private
		 * ones are read only by toString below.
		 */
		private const val MODEL_NAME = "SmartNote"
		const val ID = "id"
		const val TEMP_ID = "tempId"
		private const val CREATED_AT = "createdAt"
		private const val UPDATED_AT = "updatedAt"
		private const val UPLOADED_AT = "uploadedAt"

		const val TEXT = "text"
		const val FILE_ID = "fileId"

		private const val REPEAT_FREQUENCIES = "repeatFrequencies"
		const val DURATION = "duration"
		const val FROM_DATE = "fromDate"
		const val UNTIL_DATE = "untilDate"
		const val WISH = "wish"
		const val REMINDER = "reminder"

		const val ROOT_ID = "rootId"
		private const val PARENT_ID = "parentId"

		const val COMPLETED = "completed"
		const val IN_TRASH = "inTrash"
	}

	/**
	 * The runtime classes must match exactly, so an instance of a subclass never equals a plain
	 * SmartNote.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SmartNote

		// Only tempId is compared, so two notes with different ids but the same tempId count as
		// equal. Any two notes still at the default of -1 are also equal.
		if (tempId != other.tempId) return false

		return true
	}

	override fun hashCode(): Int = tempId.hashCode()

	/**
	 * The note's text and completed values are wrapped in quotes, and klasters is joined element
	 * by element.
	 */
	override fun toString(): String =
		"$MODEL_NAME(" +
				"$ID=$id, " +
				"$TEMP_ID=$tempId, " +
				"$TEXT='$text', " +
				"$FILE_ID=$fileId, " +
				"$PARENT_ID=$parentId, " +
				"$ROOT_ID=$rootId, " +
				"sentenceIndex=$sentenceIndex, " +
				"sentenceNumber=$sentenceNumber, " +
				"priority=$priority, " +
				"klasters=${klasters.joinToString()}, " +
				"$FROM_DATE=$fromDate, " +
				"$UNTIL_DATE=$untilDate, " +
				"$DURATION=$duration, " +
				"$REPEAT_FREQUENCIES=$repeatFrequencies, " +
				"repeatIntervals=$repeatIntervals, " +
				"$WISH=$wish, " +
				"$REMINDER=$reminder, " +
				"$COMPLETED='$completed', " +
				"$IN_TRASH=$inTrash, " +
				"$CREATED_AT=$createdAt, " +
				"$UPDATED_AT=$updatedAt, " +
				"$UPLOADED_AT=$uploadedAt, " +
				"version=$version)"
}
