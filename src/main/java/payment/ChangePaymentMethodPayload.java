/*
 * Holds a purchase id and an invoice id as one immutable value. Equality, hashing and the text
 * form all depend on both fields, so two payloads with the same pair of ids are equal and hash
 * alike.
 */
package payment;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePaymentMethodPayload {
    public final String purchaseId;
    public final String invoiceId;

    public ChangePaymentMethodPayload(String purchaseId, String invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePaymentMethodPayload)) {
            return false;
        }
        ChangePaymentMethodPayload other = (ChangePaymentMethodPayload) obj;
        if (!Intrinsics.areEqual(this.purchaseId, other.purchaseId) || !Intrinsics.areEqual(this.invoiceId, other.invoiceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as purchaseId hash times 31 plus invoiceId hash. Both fields are dereferenced
        // directly, so hashing needs both to be non-null, while equals tolerates nulls.
        return this.invoiceId.hashCode() + (this.purchaseId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChangePaymentMethodPayload(purchaseId=");
        builder.append(this.purchaseId);
        builder.append(", invoiceId=");
        return n.a(builder, this.invoiceId, ')');
    }
}
