package app.editor.ui

/** Marks the heading or block button of [index] selected while its format is on. */
class BooleanUpdateRunnable(
    val presenter: EditorPresenter,
    val index: Int,
    val isEnabled: Boolean
) : Runnable {
    override fun run() {
        presenter.headingImages[index]?.let {
            it.isSelected = isEnabled
            it.alpha = if (isEnabled) 1f else 0.6f
        }
    }
}
