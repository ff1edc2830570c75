/*
 * Implements SubscriptionsApi by passing payment-method changes for an order to the subscriptions
 * repository and returning the outcome as a Result.
 */
package welritec.subscriptions

import app.logging.LoggerFactory
import app.subscriptions.SubscriptionsRepository
import welritec.api.SubscriptionsApi
import welritec.request.execute
import payment.PaymentMethodPayload
import payment.response.ChangePaymentMethodResponse

internal class SubscriptionsInteractor(
    private val subscriptionsRepository: SubscriptionsRepository,
    loggerFactory: LoggerFactory
) : SubscriptionsApi {

    private val logger = loggerFactory.create("SubscriptionsInteractorImpl")

    override suspend fun changePaymentMethod(orderId: String): Result<PaymentMethodPayload> {
        logger.logWarning { "changePaymentMethod: $orderId" }
        // The repository call goes in as method and ChangePaymentMethodResponse::payload as
        // selector, which points execute at the payload inside the response.
        return execute(
            method = { subscriptionsRepository.changePaymentMethod(orderId) },
            selector = ChangePaymentMethodResponse::payload,
        )
    }
}
