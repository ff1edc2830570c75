package app.listing

import errors.mapError
import kotlinx.coroutines.flow.update

/**
 * Handles the coroutine that opens a bank by its id.
 *
 * \property viewModel View model that holds the bank state.
 * \property bankId Id of the bank to be opened.
 */
class OpenBankCoroutine(
    private val viewModel: WidgetSettings,
    private val bankId: String
) {
    suspend operator fun invoke() {
        // Loading state is set before openBank suspends, so the view shows progress while the bank
        // opens.
        viewModel.loading.update {
            LoadingState(viewModel.appInfo.isSandbox)
        }
        viewModel.bankOpener.openBank(bankId)
            .onSuccess {
                viewModel.navigation.onBankOpened()
            }
            .onFailure {
                // A failure closes the widget and offers no retry, with a message mapped from the
                // error.
                viewModel.handleError(
                    it = it,
                    errorMessage = mapError(it),
                    transitionToClosed = true,
                    isRetryable = false
                )
            }
    }
}
