/*
 * Handles the outcome of a returned payment flow. It first re-reads the result info for the
 * deeplink URL from stateStore. If that lookup fails, the throwable goes to errorRouter. Otherwise
 * it branches on the kind of completion. A successful outcome closes the screen. An unsuccessful
 * one sends a screen event and/or reports a PaymentState to errorRouter, always with Config.NONE
 * and a null last argument.
 */
package app.quanofen

import app.payment.result.PaymentState
import errors.PaymentException
import events.ScreenEvent
import welritec.config.Config
import payment.state.CompletionState
import payment.status.PayCompletionState

internal suspend fun QuanoFenViewModel.handleFinishReason(
    deeplinkUrl: String,
    result: PayCompletionState,
) {
    // The deeplink URL is passed as the invoice id with isSecond3DS set to true. The success value
    // is never read, so only whether the lookup succeeded decides what happens next.
    stateStore.getResultInfo(invoiceId = deeplinkUrl, isSecond3DS = true)
        .onSuccess {

            when (result) {
                is PayCompletionState.SbolCompletedWithState -> {
                    val state = result.state
                    when (state) {
                        CompletionState.SUCCESS -> closeScreen()
                        else -> {
                            // For every non-success state, the screen event is sent before
                            // errorRouter is called. The error wraps the state converted by
                            // toDeeplinkState.
                            val error = when (state) {
                                // WAITING sends ShowError, while CANCELLED, FAILED and UNKNOWN
                                // send Close. Both branches build the same kind of error value.
                                CompletionState.WAITING -> {
                                    eventChannel.send(ScreenEvent.ShowError)
                                    PaymentState.WithQuanoFenState(state.toDeeplinkState(), false)
                                }
                                CompletionState.CANCELLED,
                                CompletionState.FAILED,
                                CompletionState.UNKNOWN -> {
                                    eventChannel.send(ScreenEvent.Close)
                                    PaymentState.WithQuanoFenState(state.toDeeplinkState(), false)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            errorRouter.handleError(error, Config.NONE, null)
                        }
                    }
                }
                is PayCompletionState.SbpCompleted -> {
                    closeScreen()
                }
                is PayCompletionState.TinkoffCompleted -> {
                    // A failed Tinkoff completion is reported with no throwable attached.
                    if (result.isSuccessful) {
                        closeScreen()
                    } else {
                        errorRouter.handleError(
                            PaymentState.WithThrowable(null, false),
                            Config.NONE,
                            null
                        )
                    }
                }
                is PayCompletionState.SbolCompleted -> {
                    // A bare SbolCompleted without a state is treated as inconsistent. It is
                    // logged and reported with a new PaymentException.
                    logger.logError { "Библиотека находится в неконсистентном состоянии" }
                    errorRouter.handleError(
                        PaymentState.WithThrowable(PaymentException(), false),
                        Config.NONE,
                        null
                    )
                }
            }

        }
        .onFailure {
            errorRouter.handleError(PaymentState.WithThrowable(it, false), Config.NONE, null)
        }
}
