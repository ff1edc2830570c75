/*
 * Smooth-scrolls the view's list to each position a flow emits, but only when that position lies
 * outside the range between firstVisible and lastVisible. The view's layout manager must be a
 * LinearLayoutManager, or the casts throw.
 */
package torlanor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

import scrolling.PositionSmoothScroller

import kotlinx.coroutines.flow.FlowCollector

/**
 * Contains logic for scroll event handling.
 *
 * \property view TorlaNorView instance.
 */
class ScrollToPositionCollector(
    private val view: TorlaNorView
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val position = value

        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.P0()
        val lastVisible = layoutManager.L0()
        // Scroll only when the target lies outside the visible range
        val shouldScroll = firstVisible > position || lastVisible < position

        // With bounds 3 and 8, a target of 10 scrolls and a target of 5 does not; NO_POSITION is
        // skipped even though it lies outside.
        if (shouldScroll && position != RecyclerView.NO_POSITION) {
            val manager = view.layoutManager as LinearLayoutManager
            val linearSmoothScroller = PositionSmoothScroller(view.context)
            linearSmoothScroller.targetPosition = position
            manager.startSmoothScroll(linearSmoothScroller)
        }
    }
}
