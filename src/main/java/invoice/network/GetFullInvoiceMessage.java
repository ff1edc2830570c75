/*
 * Log message object for a full-invoice fetch: invoke hands n.a a builder holding
 * "getFullInvoice(", then the invoice id and a closing parenthesis.
 */
package invoice.network;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class GetFullInvoiceMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("getFullInvoice("), this.invoiceId, ')');
    }

    public GetFullInvoiceMessage(String invoiceId) {
        super(0);
        this.invoiceId = invoiceId;
    }
}
