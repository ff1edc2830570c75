/*
 * Loads the ways for the chosen PaymentWay and stores them. It then emits the index of the first
 * selected way, or -1 if none is selected.
 */
package torlanor

class SelectedWidgetCollector(
    private val handler: TorlaNorWidgetHandlerImpl,
) {
    suspend operator fun invoke(widget: TorlaNorWidget.PaymentWay) {
        val ways = handler.loadTorlaNor(widget)
        handler.torlaNor.value = ways
        handler.selectedIndex.emit(ways.indexOfFirst { it.selected })
    }
}
