/*
 * Casts the result to Boolean and posts a ColorFilterRunnable with the fragment, presenter, index
 * and flag to the UI thread. Nothing runs when the fragment has no activity.
 */
package app.editor.ui

import events.ResultConsumer
import fragments.EditorFragment

class FragmentBooleanUpdater(
    val fragment: EditorFragment,
    val presenter: EditorPresenter,
    val index: Int
) : ResultConsumer {

    override fun accept(value: Any?) {
        val isEnabled = value as Boolean
        fragment.activity?.runOnUiThread(
            ColorFilterRunnable(fragment, presenter, index, isEnabled)
        )
    }
}
