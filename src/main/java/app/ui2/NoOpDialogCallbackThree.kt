package app.ui2

import com.afollestad.materialdialogs.MaterialDialog

/** The share dialog's OK button: the dialog closes by itself, nothing else happens. */
object NoOpDialogCallbackThree : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
