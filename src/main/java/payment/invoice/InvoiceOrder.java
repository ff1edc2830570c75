/*
 * Immutable invoice order holding an id, purpose, description, a long amount with its display
 * string, a currency, an expiration date and a list of OrderBundleItem lines. equals and hashCode
 * cover all eight fields in constructor order. The list contributes through its own hashCode,
 * which in turn uses each OrderBundleItem's hash element by element in order.
 */
package payment.invoice;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

public final class InvoiceOrder {
    /**
     * This is the raw amount. visualAmount holds separately supplied display text, and nothing
     * here keeps the two in step.
     */
    public final long amount;

    public final List<OrderBundleItem> bundle;

    public final String currency;

    public final String description;

    public final String expirationDate;

    public final String orderId;

    public final String purpose;

    public final String visualAmount;

    /**
     * The bundle list is stored as passed, not copied, so changing it afterwards changes this
     * order's equals and hashCode. A null bundle hashes to 0.
     */
    public InvoiceOrder(String orderId, String purpose, String description, long amount, String visualAmount, String currency, String expirationDate, ArrayList bundle) {
        Intrinsics.checkNotNullParameter("orderId", orderId);
        this.orderId = orderId;
        this.purpose = purpose;
        this.description = description;
        this.amount = amount;
        this.visualAmount = visualAmount;
        this.currency = currency;
        this.expirationDate = expirationDate;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceOrder)) {
            return false;
        }
        InvoiceOrder invoiceOrder = (InvoiceOrder) obj;
        if (!Intrinsics.areEqual(this.orderId, invoiceOrder.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, invoiceOrder.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, invoiceOrder.description)) {
            return false;
        }
        if (this.amount != invoiceOrder.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visualAmount, invoiceOrder.visualAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, invoiceOrder.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, invoiceOrder.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, invoiceOrder.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int purposeHash;
        int descriptionHash;
        int currencyHash;
        int expirationDateHash;
        // The running hash is seeded with orderId's hash times 31; each nullable string after it
        // adds 0 when absent.
        int withOrderId = this.orderId.hashCode() * 31;
        int bundleHash = 0;
        String purpose = this.purpose;
        if (purpose == null) {
            purposeHash = 0;
        } else {
            purposeHash = purpose.hashCode();
        }
        int withPurpose = (withOrderId + purposeHash) * 31;
        String description = this.description;
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }
        int withDescription = (withPurpose + descriptionHash) * 31;
        long amount = this.amount;
        String visualAmount = this.visualAmount;
        // The long amount is folded to an int as its high 32 bits XOR its low 32 bits, the same
        // fold Long.hashCode uses: amount 5 gives 5, and amount 4294967296 (1L << 32) gives 1.
        // That is added to the running value before multiplying by 31, then visualAmount (0 if
        // null) is added and the sum multiplied again.
        int withVisualAmount = (((((int) (amount ^ (amount >>> 32))) + withDescription) * 31) + (visualAmount == null ? 0 : visualAmount.hashCode())) * 31;
        String currency = this.currency;
        if (currency == null) {
            currencyHash = 0;
        } else {
            currencyHash = currency.hashCode();
        }
        int withCurrency = (withVisualAmount + currencyHash) * 31;
        String expirationDate = this.expirationDate;
        if (expirationDate == null) {
            expirationDateHash = 0;
        } else {
            expirationDateHash = expirationDate.hashCode();
        }
        int withExpirationDate = (withCurrency + expirationDateHash) * 31;
        List<OrderBundleItem> bundle = this.bundle;
        if (bundle != null) {
            // List.hashCode combines element hashes in order, so reordering the same items yields
            // a different hash.
            bundleHash = bundle.hashCode();
        }
        return withExpirationDate + bundleHash;
    }

    @Override
    public final String toString() {
        // The bundle is printed through the list's toString, which prints each item's own
        // toString.
        StringBuilder builder = new StringBuilder("InvoiceOrder(orderId=");
        builder.append(this.orderId);
        builder.append(", purpose=");
        builder.append(this.purpose);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", visualAmount=");
        builder.append(this.visualAmount);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", expirationDate=");
        builder.append(this.expirationDate);
        builder.append(", bundle=");
        builder.append(this.bundle);
        builder.append(')');
        return builder.toString();
    }
}
