package events

import java.util.UUID

/**
 * The "list_changed" message of the "list_channel": which folder the file list shows (fileId),
 * whose shared files when shared is true (userId). Sent when a folder is opened or edited.
 */
class FolderEvent @JvmOverloads constructor(
    val fileId: UUID?,
    val userId: UUID? = null,
    val shared: Boolean? = null
)
