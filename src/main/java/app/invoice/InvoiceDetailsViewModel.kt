/*
 * Drives the invoice details screen. On creation it sends an analytics event, registers collectors
 * for loading, payment button, invoice detail and selected-way-with-cards streams, and then
 * launches a first invoice submission. submitInvoice skips loading for some welritec states.
 * Otherwise it shows a content loader and loads the invoice, then either sets the content or
 * reports the error code and message to analytics before routing to an error screen. handleAction
 * turns button states into a resubmission or a router navigation.
 */
package app.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class InvoiceDetailsViewModel(
    private val invoiceHolder: InvoiceHolder,
    private val finishCodeReceiver: FileRepository,
    private val analytics: EventChannel,
    private val router: LoadingController,
    private val welritecStateManager: NetworkClient,
    loggerFactory: LoggerFactory,
    private val mapper: InvoiceMapper,
    private val paymentButtonFactory: PaymentButtonFactory,
    internal val paymentWaySelector: PaymentWayState,
    private val torlaNorWidgetHandler: TorlaNorWidgetHandler,
    private val cardsHolder: CardsHolder
) : BaseViewModel<UiResult<ResultInfo>, InvoiceState, InvoiceEffect>() {

    private val logger = loggerFactory.create("InvoiceDetailsViewModel")
    /**
     * Shared flow with no replay, so a string emitted while nothing collects getStateFlow is
     * dropped. The showOffer extension emits offer addresses into it.
     */
    internal val stateChannel = MutableSharedFlow<String>()
    private val stateFlow = stateChannel


    init {
        analytics.send(ScreenEvent.InvoiceOpened)
        observe(torlaNorWidgetHandler.loading, ObserveLoading(this))
        torlaNorWidgetHandler.refresh()
        observe(torlaNorWidgetHandler.torlaNor, ObservePaymentButtonState(this))
        observe(
            flow = InvoiceDetailsFlow(invoiceHolder.getInvoice()),
            collector = ObserveInvoiceDetails(this)
        )
        // combine emits only after both the selected way and the card list have produced a value,
        // then again whenever either one changes.
        observe(
            flow = combine(
                flow = paymentWaySelector.getSelectedWay(),
                flow2 = cardsHolder.getCards()
            ) { selectedWay, cards ->
                selectedWay to cards
            },
            collector = ObserveSelectedWidgetChanges(this)
        )
        // The first submission runs in the view-model scope and is cancelled together with it.
        getViewModelScope().launch {
            submitInvoice()
        }
    }

    internal suspend fun submitInvoice() {
        // Branches are matched in order, so the Shown, Cancelled and Error states return here
        // before any load. Completed, Idle, Failed and Processing fall through to a fresh load.
        when (welritecStateManager.getState()) {
            is WelritecState.Completed.Shown,
            is WelritecState.Processing.Shown,
            is WelritecState.Failed.Shown,
            is WelritecState.Cancelled,
            is WelritecState.Error -> return

            is WelritecState.Completed,
            is WelritecState.Idle,
            is WelritecState.Failed,
            is WelritecState.Processing -> Unit
        }
        analytics.send(ScreenEvent.SubmitInvoice)
        updateState { setContentLoading() }
        // Exactly one of the two checks below applies: the success branch or the exceptionOrNull
        // branch.
        val result = invoiceHolder.load(false)
        // The warning is logged after every load attempt, whether it succeeded or failed.
        logger.logWarning(LogMessages.LOAD_INVOICE)
        if (result.isSuccess) {
            val content = result.getOrThrow()
            analytics.send(ScreenEvent.InvoiceLoaded)
            updateState { setContent(content) }
        }
        // Each known error type is reduced to a code and message pair. For ApiError, non-null
        // parts are joined with "; ", so description "X" with a null user message gives "X".
        // Unknown throwables give two nulls.
        result.exceptionOrNull()?.let { throwable ->
            val (code, message) = when (throwable) {
                is HttpError.HttpCodeError -> throwable.code to throwable.message
                is HttpError.HttpResponseError -> throwable.code to throwable.message
                is HttpError.HttpResponseTraceError -> throwable.code to throwable.message
                is HttpError.NetworkError -> throwable.code to throwable.message
                is HttpError.NoInternetError -> null to throwable.message
                is HttpError.DescriptionError -> null to throwable.message
                is ApiError -> throwable.code to listOfNotNull(throwable.description, throwable.userMessage).joinToString("; ")
                else -> null to null
            }
            // Both events are sent even when code and message are null.
            analytics.send(ScreenEvent.ErrorDetails(code?.toString(), message))
            analytics.send(ScreenEvent.ErrorCode(code?.toString()))
            showError(throwable)
        }
    }

    fun handleAction(
        action: WelritecButtonState
    ) {
        when (action) {
            is WelritecButtonState.Update,
            is WelritecButtonState.Retry -> {
                getViewModelScope().launch {
                    // Resubmits only when the widget handler reports that it is not available.
                    // Otherwise this tap does nothing.
                    if (!torlaNorWidgetHandler.isAvailable()) {
                        submitInvoice()
                    }
                }
            }

            is WelritecButtonState.Pay,
            is WelritecButtonState.PayLabel,
            is WelritecButtonState.PayRes -> {
                // All three pay button variants lead to the same navigateTo(null) call.
                router.navigateTo(null)
            }

            is WelritecButtonState.ChangeCard -> {
                router.openCardChange(null)
            }

            is WelritecButtonState.AddCard -> {
                router.openCardAdd()
            }

            is WelritecButtonState.Empty, is WelritecButtonState.RetryAlt -> {}
        }
    }

    /**
     * The message text and the result-screen buttons are both derived from the same throwable.
     */
    fun showError(throwable: Throwable) {
        router.show(
            MessageParams(
                description = ErrorMapper.toMessage(null, throwable),
                screen = MessageParams.ResultNavigator(
                    screen = MessageParams.ResultScreen.INVOICE_DETAILS,
                    buttonState = ErrorMapper.toButtonState(throwable)
                ),
                closeCause = CloseCause.UNHANDLED_FORM_ERROR
            )
        )
    }

    override fun onCleared() {
        torlaNorWidgetHandler.clear()
    }
    /**
     * Eight positional values: two nulls followed by six booleans, of which only the sixth is
     * true.
     */
    override fun createInitialState(): InvoiceState =
        InvoiceState(null, null, false, false, false, true, false, false)

    fun getStateFlow(): Flow<String> = stateFlow
}
