/*
 * Maps a stream of nullable purchase payload holders to InvoiceDetails. Each upstream value, null
 * included, goes through ErrorMapper.map with config set to true and is emitted downstream in the
 * same order.
 */
package app.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceDetailsFlow(
    private val upstream: Flow<PurchasePayloadHolder?>,
) : Flow<InvoiceDetails> {
    override suspend fun collect(collector: FlowCollector<InvoiceDetails>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<InvoiceDetails>,
    ) : FlowCollector<PurchasePayloadHolder?> {
        override suspend fun emit(value: PurchasePayloadHolder?) {
            downstream.emit(value = ErrorMapper.map(data = value, config = true))
        }
    }
}
