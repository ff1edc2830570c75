/*
 * Log message object for a code request; invoke gives n.a a builder with
 * "requestSmsWithVerifyCode(", then the invoice id and ')'.
 */
package invoice.network;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class RequestSmsMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("requestSmsWithVerifyCode("), this.invoiceId, ')');
    }

    public RequestSmsMessage(String invoiceId) {
        super(0);
        this.invoiceId = invoiceId;
    }
}
