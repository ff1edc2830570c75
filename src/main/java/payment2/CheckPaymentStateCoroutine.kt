/*
 * Sends a payment-state reset event through actions, then stores the returned status's user
 * message, or null when no status arrives, as the state's error message.
 */
package payment2

import kotlinx.coroutines.flow.update
import payment.status.PaymentStatusPayload

private suspend fun PaymentViewModel.checkPaymentStateCoroutine() {
    actions.runAction(
        request = {
            events.send(ScreenEvent.PaymentStateReset)
        },
        onSuccess = { status: PaymentStatusPayload? ->
            state.update { state ->
                state.copy(errorMessage = status?.userMessage)
            }
        },
        onError = ::showError,
        onCrash = ::showError,
    )
}
