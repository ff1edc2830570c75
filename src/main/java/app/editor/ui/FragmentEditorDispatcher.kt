/*
 * Routes an editor result to the UI thread by a kind fixed at construction. Kind 0 parses a color
 * string and posts a TextEventRunnable with code 0. Kind 1 posts a ValueItem through UiRunnable
 * kind 2. Other kinds post a TextItem through DispatchRunnable kind 0. Each post is skipped when
 * the fragment has no activity.
 */
package app.editor.ui

import app.editor.Editor as RichEditor
import app.dialog.UiUtils
import events.ResultConsumer
import fragments.EditorFragment
import ui.UiRunnable

class FragmentEditorDispatcher(
    val fragment: EditorFragment,
    val presenter: EditorPresenter,
    val kind: Int
) : ResultConsumer {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val color = UiUtils.parseRgbToHex(value as String)
                // When parsing gives null, nothing is posted.
                if (color != null) {
                    fragment.activity?.runOnUiThread(
                        TextEventRunnable(presenter, color, 0)
                    )
                }
            }
            1 -> {
                val event = value as RichEditor.ValueItem
                fragment.activity?.runOnUiThread(
                    UiRunnable(2, presenter, event)
                )
            }
            else -> {
                val event = value as RichEditor.TextItem
                fragment.activity?.runOnUiThread(
                    DispatchRunnable(
                        0,
                        presenter,
                        event
                    )
                )
            }
        }
    }
}
