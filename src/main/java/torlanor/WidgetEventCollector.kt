/*
 * Maps PaymentResult2 events onto the handler's flows. Idle sets the Idle state. Error first emits
 * an Error state with its cause and then a Retry label. Any other event changes nothing.
 */
package torlanor

import welritec.ui.button.WelritecButtonState
import widget.PaymentResult2

class WidgetEventCollector(
    private val handler: TorlaNorWidgetHandlerImpl,
) {
    suspend operator fun invoke(event: PaymentResult2) = when (event) {
        is PaymentResult2.Idle -> handler.state.emit(TorlaNorState.Idle.instance)
        is PaymentResult2.Error -> {
            handler.state.emit(TorlaNorState.Error(event.cause))
            handler.label.emit(WelritecButtonState.Retry.INSTANCE)
        }

        else -> Unit
    }
}
