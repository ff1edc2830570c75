/*
 * Exposes an untyped state flow alongside a clear operation.
 */
package app.payment.api;

public interface PaymentStateSource {
    kotlinx.coroutines.flow.Flow getStateFlow();

    void clear();
}
