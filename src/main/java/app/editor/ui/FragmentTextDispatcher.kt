/*
 * Kind 0 parses a color string and posts TextEventRunnable with code 1 when parsing gives a value.
 * Other kinds post a ValueItem to UiTaskRunnable kind 1, which hands it to the presenter's item
 * listener. Both steps need the fragment to have an activity.
 */
package app.editor.ui

import app.editor.Editor as RichEditor
import app.dialog.UiUtils
import events.ResultConsumer
import fragments.EditorFragment

class FragmentTextDispatcher(
    val fragment: EditorFragment,
    val presenter: EditorPresenter,
    val kind: Int
) : ResultConsumer {

    override fun accept(value: Any?) {
        if (kind == 0) {
            val color = UiUtils.parseRgbToHex(value as String)
            if (color != null) {
                fragment.activity?.runOnUiThread(
                    TextEventRunnable(presenter, color, 1)
                )
            }
        } else {
            val event = value as RichEditor.ValueItem
            fragment.activity?.runOnUiThread(
                UiTaskRunnable(1, presenter, event)
            )
        }
    }
}
