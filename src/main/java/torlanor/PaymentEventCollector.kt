/*
 * Maps ui2.Result events onto the handler's flows. Loading and Empty become the Loading and Idle
 * states. Failure emits an Error carrying the cause and then a Retry label. Any other result
 * changes nothing.
 */
package torlanor

import welritec.ui.button.WelritecButtonState

class PaymentEventCollector(
    private val handler: TorlaNorWidgetHandlerImpl,
) {
    suspend operator fun invoke(event: ui2.Result) = when (event) {
        is ui2.Result.Loading -> handler.state.emit(TorlaNorState.Loading.instance)
        is ui2.Result.Empty -> handler.state.emit(TorlaNorState.Idle.instance)
        is ui2.Result.Failure -> {
            handler.state.emit(TorlaNorState.Error(event.cause))
            handler.label.emit(WelritecButtonState.Retry.INSTANCE)
        }

        else -> Unit
    }
}
