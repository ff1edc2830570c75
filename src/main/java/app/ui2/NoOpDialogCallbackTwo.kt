package app.ui2

import com.afollestad.materialdialogs.MaterialDialog

/** The share dialog's cancel button: the dialog closes by itself, nothing else happens. */
object NoOpDialogCallbackTwo : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
