package app.ui2

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog

/**
 * When the share dialog is dismissed its host activity ends with RESULT_OK, so the editor that
 * opened it (AEditorNew, SHARE_REQUEST) refreshes the note's share icons.
 */
class SocialLinkEditedResult(private val activity: ASocialLinkShareDialog) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
