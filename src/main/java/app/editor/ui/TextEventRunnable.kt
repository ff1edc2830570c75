package app.editor.ui

/**
 * Shows the colour at the selection in the format menu: kind 1 selects it in the text colour
 * palette, any other kind in the background palette.
 */
class TextEventRunnable(
    val presenter: EditorPresenter,
    val color: String,
    val kind: Int
) : Runnable {
    override fun run() {
        val palette = if (kind == 1) presenter.textPalette else presenter.backPalette
        palette?.setSelectedColor(color)
    }
}
