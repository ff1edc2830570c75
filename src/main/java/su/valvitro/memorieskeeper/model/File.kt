/*
 * Persisted record for one folder or note, stored through Realm and Serializable so it can also be
 * passed as a serialized object. Constructor arguments, all with defaults, only seed plain mutable
 * properties. The companion constants repeat the property names as strings. equals compares every
 * property, while hashCodeLong builds a Long fingerprint from a subset of them. getFileName
 * derives a display title from the name, or from the HTML text when the name is blank.
 */
package su.valvitro.memorieskeeper.model

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import androidx.core.text.HtmlCompat as b_2
import java.io.Serializable
import java.util.UUID

/**
 * File (folder or note)
 *
 * @property id File ID
 * @property name File name
 * @property color File color
 * @property icon File icon
 * @property text File text (save is html as string)
 * @property parentId File parent ID
 * @property rootId File root ID
 * @property smartNotes Child smart notes
 * @property folder Folder mark
 * @property favourite Favourite mark
 * @property selected Is selected
 * @property userId User ID
 * @property createdAt Datetime created
 * @property updatedAt Datetime updated
 * @property uploadedAt Datetime uploaded
 * @property version Version of object
 * @property expanded Is expanded
 * @property inTrash Is in trash bin
 * @property wipedOut Is wiped out
 */
@Keep
open class File(
    id: UUID = UUID.randomUUID(),
    name: String = "",
    color: Int = -1,
    icon: Int = -1,
    text: String = "",
    parentId: UUID? = null,
    rootId: UUID? = null,
    smartNotes: RealmList<SmartNote> = RealmList(),
    folder: String = "0",
    favourite: String = "0",
    selected: Boolean = false,
    userId: UUID? = null,
    createdAt: Long = System.currentTimeMillis(),
    updatedAt: Long = System.currentTimeMillis(),
    uploadedAt: Long = 0L,
    version: Long? = null,
    expanded: Boolean = false,
    inTrash: Boolean = false,
    wipedOut: Boolean = false,
) : RealmObject(), Serializable {
    /**
     * Because every constructor parameter has a default, Kotlin also emits a no-argument
     * constructor, so instances can be created empty and filled in property by property.
     */
    var id = id
    var name = name
    var color = color
    var icon = icon
    var text = text
    var parentId = parentId
    var rootId = rootId
    var smartNotes = smartNotes
    var folder = folder
    var favourite = favourite
    var selected = selected
    var userId = userId
    var createdAt = createdAt
    var updatedAt = updatedAt
    var uploadedAt = uploadedAt
    var version = version
    var expanded = expanded
    var inTrash = inTrash
    var wipedOut = wipedOut

    /**
     * Each string equals the property name it is paired with, except MODEL_NAME and FILES.
     */
    companion object {
        const val MODEL_NAME = "File"
        const val FILES = "files"
        const val SMART_NOTES = "smartNotes"
        const val ID = "id"
        const val NAME = "name"
        const val COLOR = "color"
        const val ICON = "icon"
        const val TEXT = "text"
        const val PARENT_ID = "parentId"
        const val ROOT_ID = "rootId"
        const val FOLDER = "folder"
        const val FAVOURITE = "favourite"
        const val SELECTED = "selected"
        const val CREATED_AT = "createdAt"
        const val UPDATED_AT = "updatedAt"
        const val UPLOADED_AT = "uploadedAt"
        const val USER_ID = "userId"
        const val EXPANDED = "expanded"
        const val IN_TRASH = "inTrash"
        const val WIPED_OUT = "wipedOut"
    }

    /**
     * Instances must have the same runtime class, and every property must match, including text,
     * smartNotes and updatedAt.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as File

        if (id != other.id) return false
        if (name != other.name) return false
        if (color != other.color) return false
        if (icon != other.icon) return false
        if (text != other.text) return false
        if (parentId != other.parentId) return false
        if (rootId != other.rootId) return false
        if (smartNotes != other.smartNotes) return false
        if (folder != other.folder) return false
        if (favourite != other.favourite) return false
        if (selected != other.selected) return false
        if (userId != other.userId) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (uploadedAt != other.uploadedAt) return false
        if (version != other.version) return false
        if (expanded != other.expanded) return false
        if (inTrash != other.inTrash) return false
        if (wipedOut != other.wipedOut) return false

        return true
    }

    /**
     * Hash of the file's fields as Long (updatedAt is not included)
     */
    fun hashCodeLong(): Long {
        // The Long accumulator follows the usual 31-multiplier pattern; text and smartNotes are
        // left out as well as updatedAt. Example: an id hash of 1 and a name hash of 2 give 31 * 1
        // + 2 = 33 before color is folded in.
        var result: Long = id.hashCode().toLong()

        result = 31L * result + name.hashCode()
        result = 31L * result + color
        result = 31L * result + icon
        result = 31L * result + (parentId?.hashCode() ?: 0)
        result = 31L * result + (rootId?.hashCode() ?: 0)
        result = 31L * result + folder.hashCode()
        result = 31L * result + favourite.hashCode()
        // Booleans add 1231 when true and 1237 when false, the same constants
        // java.lang.Boolean.hashCode uses.
        result = 31L * result + if (selected) 1231 else 1237
        result = 31L * result + (userId?.hashCode() ?: 0)
        // Folds the high 32 bits into the low ones before truncating to Int. Example: createdAt =
        // 2^32 + 5 gives (2^32 + 5) xor 1 = 2^32 + 4, which truncates to 4.
        result = 31L * result + (createdAt xor (createdAt ushr 32)).toInt()
        result = 31L * result + (uploadedAt xor (uploadedAt ushr 32)).toInt()
        result = 31L * result + (version?.hashCode() ?: 0)
        result = 31L * result + if (expanded) 1231 else 1237
        result = 31L * result + if (inTrash) 1231 else 1237
        result = 31L * result + if (wipedOut) 1231 else 1237

        @Suppress("CascadeIf")
        return result
    }

    /**
     * File name (try get from name or first line of text)
     */
    fun getFileName(): String {
        // A name that is empty or only whitespace counts as missing, so the title comes from the
        // text instead.
        return when {
            name.isNotBlank() -> {
                name
            }
            else -> {
                // API 24 and later parse through HtmlCompat with flags 0. Older versions use the
                // deprecated single-argument Html.fromHtml.
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                    b_2.fromHtml(text, 0)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(text)
                }

                // The first trim removes leading blank lines so the title is the first line with
                // content. Example: " Title<br>Body" becomes "Title\nBody", which yields "Title".
                // An empty text yields an empty string.
                spanned
                    .trim()
                    .toString()
                    .let {
                        // With no newline, the whole trimmed text is the title. Otherwise it is
                        // cut before the first newline, and the second trim clears any trailing
                        // spaces.
                        val lineIndex = it.indexOf('\n')

                        if (lineIndex == -1) {
                            it
                        } else {
                            it.substring(0, lineIndex)
                        }
                    }
                    .trim()
            }
        }
    }

    /**
     * Lists every property, with smartNotes joined by the default ", " separator and text last.
     */
    override fun toString(): String {
        return "File(id=$id, name='$name', color=$color, icon=$icon, parentId=$parentId, rootId=$rootId, folder='$folder', favourite='$favourite', selected=$selected, userId=$userId, createdAt=$createdAt, updatedAt=$updatedAt, uploadedAt=$uploadedAt, version=$version, expanded=$expanded, inTrash=$inTrash, wipedOut=$wipedOut, smartNotes=${smartNotes.joinToString()}, text='$text')"
    }
}
