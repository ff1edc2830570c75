/*
 * Immutable state of the payment success screen: the invoice, a brand-info loading flag, a sandbox
 * flag, an int message and an optional additional message. copy builds a new state in which a set
 * mask bit keeps a field's old value. equals and hashCode work field by field.
 */
package payment.success;

import hf.i_2;
import invoices.InvoiceDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessViewState {
    public final i_2<Integer, String> additionalMessage;
    public final InvoiceDetails invoice;
    public final boolean isSandbox;
    /**
     * Holds the int passed in by callers. copy keeps the old value under mask bit 8.
     */
    public final int message;
    public final boolean needToLoadBrandInfo;

    /**
     * Mask bits are 1 invoice, 2 needToLoadBrandInfo, 4 isSandbox, 8 message and 16
     * additionalMessage. A set bit takes the field from state and ignores the matching argument; a
     * clear bit uses the argument. For example, mask 24 keeps message and additionalMessage and
     * takes the other three from the arguments.
     */
    public static PaymentSuccessViewState copy(PaymentSuccessViewState state, InvoiceDetails invoiceDetails, boolean needToLoadBrandInfo, boolean isSandbox, int message, i_2 additionalMessage, int mask) {
        if ((mask & 1) != 0) {
            invoiceDetails = state.invoice;
        }
        boolean newNeedToLoadBrandInfo = (mask & 2) != 0 ? state.needToLoadBrandInfo : needToLoadBrandInfo;
        boolean newIsSandbox = (mask & 4) != 0 ? state.isSandbox : isSandbox;
        int newMessage = (mask & 8) != 0 ? state.message : message;
        i_2 newAdditionalMessage = (mask & 16) != 0 ? state.additionalMessage : additionalMessage;
        return new PaymentSuccessViewState(invoiceDetails, newNeedToLoadBrandInfo, newIsSandbox, newMessage, newAdditionalMessage);
    }

    public final int hashCode() {
        InvoiceDetails invoiceDetails = this.invoice;
        int additionalHash = 0;
        int hashCode = (invoiceDetails == null ? 0 : invoiceDetails.hashCode()) * 31;
        boolean needToLoad = this.needToLoadBrandInfo;
        boolean sandboxFlag = true;
        if (needToLoad) {
            needToLoad = true;
        }
        int brandHash = (hashCode + (needToLoad ? 1 : 0)) * 31;
        boolean sandbox = this.isSandbox;
        if (!sandbox) {
            sandboxFlag = sandbox;
        }
        // Combines the fields in constructor order, multiplying by 31 at each step. true adds 1,
        // false adds 0, and message adds its int value.
        int messageHash = (((brandHash + (sandboxFlag ? 1 : 0)) * 31) + this.message) * 31;
        i_2<Integer, String> pair = this.additionalMessage;
        if (pair != null) {
            additionalHash = pair.hashCode();
        }
        // A null additionalMessage, like a null invoice above, adds 0 to the hash.
        return messageHash + additionalHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccessViewState)) {
            return false;
        }
        PaymentSuccessViewState other = (PaymentSuccessViewState) obj;
        // invoice and additionalMessage use null-tolerant equality and the rest compare by value.
        // The first mismatch returns false.
        return !Intrinsics.areEqual(this.invoice, other.invoice) ? false : this.needToLoadBrandInfo != other.needToLoadBrandInfo ? false : this.isSandbox != other.isSandbox ? false : this.message != other.message ? false : Intrinsics.areEqual(this.additionalMessage, other.additionalMessage);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentSuccessViewState(invoice=");
        builder.append(this.invoice);
        builder.append(", needToLoadBrandInfo=");
        builder.append(this.needToLoadBrandInfo);
        builder.append(", isSandbox=");
        builder.append(this.isSandbox);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", additionalMessage=");
        builder.append(this.additionalMessage);
        builder.append(')');
        return builder.toString();
    }

    public PaymentSuccessViewState(InvoiceDetails invoice, boolean needToLoadBrandInfo, boolean isSandbox, int message, i_2<Integer, String> additionalMessage) {
        this.invoice = invoice;
        this.needToLoadBrandInfo = needToLoadBrandInfo;
        this.isSandbox = isSandbox;
        this.message = message;
        this.additionalMessage = additionalMessage;
    }
}
