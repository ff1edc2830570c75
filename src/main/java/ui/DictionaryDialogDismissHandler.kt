package ui

import com.afollestad.materialdialogs.MaterialDialog

/** Dismissing the dictionary offer in the read-mode editor needs no follow-up. */
object DictionaryDialogDismissHandler : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
