/*
 * Retrying a payment reruns the payment status check with no extra step.
 */
package payment2

private suspend fun PaymentViewModel.retryPaymentCoroutine() {
    checkPaymentStatus()
}
