/*
 * Forwards each CardPayState's actionStyle to the handler's label flow, suspending until the emit
 * completes.
 */
package torlanor

import app.cardpay.widget.CardPayState

class ActionStateCollector(
    private val handler: TorlaNorWidgetHandlerImpl,
) {
    suspend operator fun invoke(state: CardPayState) =
        handler.label.emit(state.actionStyle)
}
