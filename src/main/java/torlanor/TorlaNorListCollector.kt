/*
 * Applies each emitted item list to the view's adapter by diffing it against the adapter's current
 * items and sending the adapter only the resulting change notifications.
 */
package torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil

import ui.recycler.ItemDiffCallback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Contains logic for handling widget state flow collection.
 *
 * \property view TorlaNorView instance.
 */
class TorlaNorListCollector(
    private val view: TorlaNorView
) : FlowCollector<List<TorlaNorView.Item>> {
    override suspend fun emit(value: List<TorlaNorView.Item>) {
        view.torlaNorAdapter.apply {
            DiffUtil.calculateDiff(
                ItemDiffCallback(
                    oldList = items,
                    newList = value,
                )
            ).dispatchUpdatesTo(AdapterListUpdateCallback(this))
            // Assigned only after the diff is computed, because the diff reads the previous list
            // as its old side.
            items = value
        }
    }
}
