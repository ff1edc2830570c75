package torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

/**
 * Contains logic for collecting widget state flow.
 *
 * \property view TorlaNorView instance.
 */
class TorlaNorSetupCollector(
    private val parent: TorlaNorWidgetHandler,
    private val view: TorlaNorView
) {
    suspend operator fun invoke(): Unit = with(view) {
        // Suspends while the state flow emits, and hands each new list to the view's adapter.
        parent.getState().collect(TorlaNorListCollector(this))
    }
}
