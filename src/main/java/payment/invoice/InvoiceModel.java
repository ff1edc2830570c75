/*
 * Immutable pairing of an InvoiceOrder with a subscription flag, compared, hashed and printed over
 * both fields.
 */
package payment.invoice;

import runtime.Intrinsics;

public final class InvoiceModel {
    public final InvoiceOrder order;

    public final boolean subscription;

    public InvoiceModel(InvoiceOrder order, boolean subscription) {
        this.order = order;
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceModel)) {
            return false;
        }
        InvoiceModel invoiceModel = (InvoiceModel) obj;
        // The check short-circuits: the flag is only compared once the orders match.
        return Intrinsics.areEqual(this.order, invoiceModel.order) && this.subscription == invoiceModel.subscription;
    }

    @Override
    public final int hashCode() {
        int subscriptionHash;
        // The result is order.hashCode()*31 plus 1 for a subscription or 0 otherwise. For an order
        // hashing to 10 with subscription true, that gives 10*31 + 1 = 311.
        int withOrder = this.order.hashCode() * 31;
        boolean subscription = this.subscription;
        if (subscription) {
            subscriptionHash = 1;
        } else {
            subscriptionHash = subscription ? 1 : 0;
        }
        return withOrder + subscriptionHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InvoiceModel(order=");
        builder.append(this.order);
        // The flag is printed under the key isSubscription.
        builder.append(", isSubscription=");
        builder.append(this.subscription);
        builder.append(')');
        return builder.toString();
    }
}
