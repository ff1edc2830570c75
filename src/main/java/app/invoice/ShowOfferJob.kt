/*
 * Extension that reads the currently selected payment way once and emits a fixed offer document
 * address for it on stateChannel. A null selection and three of the ways emit nothing.
 */
package app.invoice

import torlanor.TorlaNorWidget.PaymentWay

internal suspend fun InvoiceDetailsViewModel.showOffer() {
    val url: String? = when (paymentWaySelector.getSelectedWay().value) {
        null,
        PaymentWay.SBOLPAY,
        PaymentWay.TINKOFF,
        PaymentWay.WEBPAY -> {
            null
        }

        PaymentWay.BISTRO -> "https://money.mail.ru/img/cards_conditions.pdf"

        PaymentWay.MOBILE,
        PaymentWay.CARD -> "https://help.rustore.ru/rustore/legal_info/offers"
    }
    if (url != null) {
        stateChannel.emit(value = url)
    }
}
