/*
 * Log message object for a status-filtered invoice fetch: invoke fills the builder with
 * "getInvoice(", the id and ") with status(", then passes it, the status and ')' to n.a.
 */
package invoice.network;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class GetInvoiceWithStatusMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;
    public final String invoiceStatus;

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("getInvoice(").append(this.invoiceId).append(") with status("), this.invoiceStatus, ')');
    }

    public GetInvoiceWithStatusMessage(String invoiceId, String invoiceStatus) {
        super(0);
        this.invoiceId = invoiceId;
        this.invoiceStatus = invoiceStatus;
    }
}
