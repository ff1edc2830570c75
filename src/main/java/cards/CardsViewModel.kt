/*
 * Builds and updates the state of a screen where the user picks a linked card to pay an invoice.
 * At construction it chains the card list, the invoice and the current card selection into one
 * flow, marks the selected card, and folds the result into the view state. A second collector
 * turns payment controller results into state resets or error messages. dispose hides that
 * controller and reload asks it to retry.
 */
package cards

import app.actions.CloseCause
import app.message.ErrorMessage
import app.state.FileRepository
import base.BaseViewModel
import domain.InvoiceItem
import invoiceholder.InvoiceHolder
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import linkedcards.CardsHolder
import mappers.errorText
import mappers.toButtonState
import mappers.toViewState
import welritec.config.LoadingController
import welritec.config.ResultNavigator
import welritec.config.ScreenName
import payment.card.CardPaymentVO
import paymentconfig.PaymentConfig
import paymentstate.PaymentError
import paymentstate.PaymentState
import torlanor.PaymentWayState
import su.valvitro.memorieskeeper.R
import tracking.EventChannel
import tracking.ScreenEvent
import viewstate.CardData
import viewstate.VolatileFlag
import widget.PaymentResult2
import widget.SbolCalvoRiaController

internal class CardsViewModel(
    private val finishCodeReceiver: FileRepository,
    private val invoiceHolder: InvoiceHolder,
    private val router: LoadingController,
    private val sbolCalvoRiaHandler: SbolCalvoRiaController,
    private val config: PaymentConfig,
    private val loyaltyStateHolder: VolatileFlag,
    private val analytics: EventChannel,
    private val paymentWaySelector: PaymentWayState,
    private val cardsHolder: CardsHolder
) : BaseViewModel<CardsViewState>() {

    init {
        // flatMapConcat runs inner flows one after another, so a newer card list or invoice is
        // handled only after the inner flow started for the previous value completes;
        // filterNotNull holds back output until some selection exists.
        launchCollect(
            cardsHolder.cards()
                .map { list ->
                    list.map { card ->
                        CardData(card.cardId, card.paymentSystem, card.maskedNumber, card.image)
                    }
                }
                .flatMapConcat { linkedCards ->
                    invoiceHolder.invoice().map { invoice -> linkedCards to invoice }
                }
                .flatMapConcat { (linkedCards, invoice) ->
                    cardsHolder.selection().filterNotNull().map { Triple(linkedCards, invoice, it) }
                }
                .map { (cards, invoice, selectedCard) ->
                    val selectedCardId = selectedCard.cardId
                    // If the selection carries an id, only the card with that id is marked; for
                    // ids a and b with selection b, only b is selected. With a null id, a lone
                    // card is marked by default, while two or more cards leave none marked.
                    cards.map { cardData ->
                        CardPaymentVO(
                            data = cardData,
                            isSelected = if (selectedCardId != null) {
                                cardData.id == selectedCardId
                            } else {
                                cards.size == 1
                            }
                        )
                    } to invoice
                }
        ) { (linkedCards, invoice) ->
            val hasNewItems = invoice.items.any { it.status == InvoiceItem.Status.NEW }
            // The bottom content shows only when at least one invoice item has status NEW; brand
            // info, sandbox mode and button text are read from config on every emission.
            reduceState {
                copy(
                    cardsItems = linkedCards,
                    isBottomContentVisible = hasNewItems,
                    invoice = invoice.toViewState(isHidden = false),
                    needToLoadBrandInfo = !config.isBrandInfoLoaded(),
                    isSandbox = config.isSandbox(),
                    addCardAndPayButtonTextRes = if (config.isNewCardFlow()) {
                        // With the new-card flow enabled, the button only adds a card; otherwise
                        // it uses the add-and-pay text.
                        R.string.welritec_native_payment_add_new_card
                    } else {
                        R.string.welritec_native_add_card_and_pay
                    }
                )
            }
        }

        // Idle results reset paymentState, both error kinds go to handleError, and every other
        // result is ignored here.
        launchCollect(sbolCalvoRiaHandler.results()) {
            when (it) {
                is PaymentResult2.Idle -> {
                    reduceState { copy(paymentState = PaymentState.Idle) }
                }
                is PaymentResult2.Error -> handleError(it.cause)
                is PaymentError -> handleError(it.error)
                else -> Unit
            }
        }

        // The loading flag is cleared and the screen-shown event is sent once per view model
        // instance.
        sbolCalvoRiaHandler.setLoading(false)
        analytics.send(ScreenEvent.CardsScreenShown)
    }

    /**
     * Shows an error message tied to the CARDS screen, with the button state derived from the
     * throwable and the close cause set to unhandled form error.
     */
    private fun handleError(throwable: Throwable) {
        router.show(
            ErrorMessage(
                message = errorText(null, throwable),
                resultNavigator = ResultNavigator(
                    currentScreen = ScreenName.CARDS,
                    buttonState = throwable.toButtonState()
                ),
                closeCause = CloseCause.UNHANDLED_FORM_ERROR
            )
        )
    }

    /**
     * Hides the payment controller when the view model is disposed.
     */
    override fun dispose() {
        sbolCalvoRiaHandler.hide()
    }

    /**
     * Initial state until the first combined emission: no cards, no invoice, brand info treated as
     * not loaded, and the add-and-pay text.
     */
    override fun createUiState() = CardsViewState(
        cardsItems = emptyList(),
        isBottomContentVisible = false,
        paymentState = PaymentState.Idle,
        invoice = null,
        needToLoadBrandInfo = true,
        isSandbox = false,
        addCardAndPayButtonTextRes = R.string.welritec_native_add_card_and_pay
    )

    /**
     * The retry's outcome arrives through the results collector started in init.
     */
    fun reload() {
        sbolCalvoRiaHandler.retry()
    }

}
