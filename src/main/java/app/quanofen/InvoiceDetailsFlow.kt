/*
 * Wraps a Flow of Invoice so that each collection maps every upstream item to InvoiceDetails. The
 * mapping runs lazily, one item at a time, inside the upstream collect call. Each collect call
 * starts a new upstream collection.
 */
package app.quanofen

import entity.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.toInvoiceDetails
import model.InvoiceDetails

internal class InvoiceDetailsFlow(
    private val upstream: Flow<Invoice>,
) : Flow<InvoiceDetails> {

    override suspend fun collect(collector: FlowCollector<InvoiceDetails>) {
        upstream.collect(InvoiceDetailsCollector(downstream = collector))
    }

    private class InvoiceDetailsCollector<T : Invoice>(
        private val downstream: FlowCollector<InvoiceDetails>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Any exception from the mapping propagates out of emit and ends the upstream
            // collection.
            val mappedValue = toInvoiceDetails(value, false)

            downstream.emit(value = mappedValue)
        }
    }
}
