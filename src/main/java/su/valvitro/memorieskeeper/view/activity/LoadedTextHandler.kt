/*
 * Callback that puts loaded text into the file and then starts saving it to the database.
 */
package su.valvitro.memorieskeeper.view.activity

import su.valvitro.memorieskeeper.model.File

class LoadedTextHandler(private val file: File, private val activity: AEditorNew,
                        private val flag: Boolean,
                        private val tag: String,
                        private val callback: AEditorNew.FileSavedCallback
) :
    (String?) -> Unit {
    override fun invoke(text: String?) {
        // Null text is replaced with "<p></p>", so the file never holds null text when it is
        // saved.
        file.text = text ?: "<p></p>"
        activity.viewModel.saveFileInDatabase(FileCreatedListener(activity, callback), flag, tag)
    }
}
