package app.ui2

import com.afollestad.materialdialogs.MaterialDialog

/** Dismissing the yes/no dialog (AppUtils.showYesNoDialog) needs no further action. */
object NoOpDialogCallbackFour : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
