/*
 * Decides what a loading screen does when it attaches, based on the current stored state. A Ready
 * state succeeds at once with its id, while Initial and Unknown first fetch an invoice. Cancelled
 * is reported as an error, ChangeMethod asynchronously switches the payment method, and Done does
 * nothing. Every back path clears the result with null and then routes back.
 */
package loading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.actions.LayoutInflaterThemeValidator
import app.error.PaymentCancelledException
import app.state.WelritecState
import app.ui.welritec.BackPressHandler
import app.viewmodel.ViewModelFactory
import com.google.gson.internal.f_2
import kotlinx.coroutines.launch
import su.valvitro.memorieskeeper.R

internal class LoadingFragment(
    viewModelProvider: ViewModelFactory,
    private val layoutInflaterThemeValidator: LayoutInflaterThemeValidator,
) : Fragment(R.layout.welritec_native_fragment_loading), BackPressHandler {

    /**
     * Created on first access, which happens in onAttach, so the factory must be able to supply
     * the view model by then.
     */
    private val viewModel: LoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.getViewModel(this, LoadingViewModel::class.java) as LoadingViewModel
    }

    override fun onBackPressed() {
        // The result is cleared with null before routing back, so leaving this screen records no
        // outcome.
        viewModel.resultHandler.setResult(null)
        viewModel.router.back()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(viewModel) {
            logger.d { "onAttach" }
            when (val state = stateProvider.currentState()) {
                is WelritecState.Ready -> handleSuccess(state.payload.id)
                is WelritecState.Initial, is WelritecState.Unknown -> runCoroutine(
                    dataProvider.get()
                ) { invoice -> handleSuccess(invoice.invoiceId) }

                is WelritecState.Cancelled -> handleError(PaymentCancelledException())
                is WelritecState.ChangeMethod -> {
                    val methodInternal = state.payload.id
                    // Runs in viewModelScope, so the payment-method change is tied to the view
                    // model's lifetime rather than the fragment's.
                    viewModelScope.launch {
                        paymentMethodInteractor.changePaymentMethod(methodInternal)
                            .onSuccess {
                                // The new invoice and purchase ids are saved before handleSuccess
                                // runs, so the stored state is already updated when success is
                                // handled.
                                stateProvider.saveInvoice(
                                    it.invoiceId,
                                    it.purchaseId
                                )
                                handleSuccess(it.invoiceId)
                            }.onFailure {
                                // The failure is stored in state first, then handed to
                                // handleError.
                                stateProvider.saveError(it)
                                handleError(it)
                            }
                    }

                }

                is WelritecState.Done -> Unit
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater the validator returns, not the one from super, is the one the fragment
        // inflates its layout with.
        return layoutInflaterThemeValidator.validate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Registers the same clear-then-back behaviour as onBackPressed through f_2.e.
        f_2.e(this) {
            viewModel.resultHandler.setResult(null)
            viewModel.router.back()
        }
    }
}
