/*
 * Casts the result to Boolean and posts a BooleanUpdateRunnable for the presenter and index on the
 * UI thread. Nothing is posted when the fragment has no activity.
 */
package app.editor.ui

import events.ResultConsumer
import fragments.EditorFragment

class FragmentBooleanPoster(
    val fragment: EditorFragment,
    val presenter: EditorPresenter,
    val index: Int
) : ResultConsumer {

    override fun accept(value: Any?) {
        val isEnabled = value as Boolean
        fragment.activity?.runOnUiThread(
            BooleanUpdateRunnable(presenter, index, isEnabled)
        )
    }
}
