/*
 * Posts an editor result to the UI thread by kind. Kind 0 passes the raw value, without a cast, to
 * UiRunnable kind 1. Any other kind requires a ValueItem and wraps it in DispatchRunnable kind 1.
 * Nothing is posted without an attached activity.
 */
package app.editor.ui

import app.editor.Editor as RichEditor
import events.ResultConsumer
import fragments.EditorFragment
import ui.UiRunnable

class FragmentEventDispatcher(
    val fragment: EditorFragment,
    val presenter: EditorPresenter,
    val kind: Int
) : ResultConsumer {

    override fun accept(value: Any?) {
        if (kind == 0) {
            fragment.activity?.runOnUiThread(UiRunnable(1, presenter, value))
        } else {
            val event = value as RichEditor.ValueItem
            fragment.activity?.runOnUiThread(
                DispatchRunnable(
                    1,
                    presenter,
                    event
                )
            )
        }
    }
}
