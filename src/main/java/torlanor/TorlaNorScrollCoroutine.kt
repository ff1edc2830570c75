package torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

/**
 * Contains logic for scrolling by scroll events flow.
 *
 * \property view TorlaNorView instance.
 */
class TorlaNorScrollCoroutine(
    private val parent: TorlaNorWidgetHandler,
    private val view: TorlaNorView
) {
    suspend operator fun invoke() {
        // Each emitted int is a target position, and this suspends until the event flow ends.
        parent.getEvents().collect(ScrollToPositionCollector(view))
    }
}
