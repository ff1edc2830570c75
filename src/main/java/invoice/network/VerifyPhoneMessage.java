/*
 * Log message object for a phone check; invoke hands n.a a builder with "verifyPhoneNumber(", then
 * the invoice id and ')', and leaves out the otp.
 */
package invoice.network;

import kotlinx.coroutines.flow.n;

import sf.k_2;

public final class VerifyPhoneMessage extends k_2 implements rf.a_2 {
    public final String invoiceId;

    @Override
    public final Object invoke() {
        return n.a(new StringBuilder("verifyPhoneNumber("), this.invoiceId, ')');
    }

    public VerifyPhoneMessage(String invoiceId) {
        super(0);
        this.invoiceId = invoiceId;
    }
}
