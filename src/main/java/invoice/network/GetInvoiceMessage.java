/*
 * Log message object for a plain invoice fetch; invoke passes n.a a builder with "getInvoice(",
 * then the id and ')'.
 */
package invoice.network;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class GetInvoiceMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("getInvoice("), this.invoiceId, ')');
    }

    public GetInvoiceMessage(String invoiceId) {
        super(0);
        this.invoiceId = invoiceId;
    }
}
