/*
 * Immutable line of an order bundle holding a position id, a required name, a Quantity, and an
 * optional amount, code, price, currency and image. equals, hashCode and toString run over all
 * eight fields in constructor order, so InvoiceOrder's list equality and hash depend on each of
 * them.
 */
package payment.invoice;

import runtime.Intrinsics;
import util.ViewUtils;

public final class OrderBundleItem {
    public final String currency;

    public final String image;

    public final Integer itemAmount;

    public final String itemCode;

    public final String itemName;

    public final Integer itemPrice;

    public final Quantity quantity;

    /**
     * This primitive position is compared first in equals and seeds the hash.
     */
    public final int positionId;

    public OrderBundleItem(int positionId, String itemName, Quantity quantity, Integer itemAmount, String itemCode, Integer itemPrice, String currency, String image) {
        Intrinsics.checkNotNullParameter("name", itemName);
        this.positionId = positionId;
        this.itemName = itemName;
        this.quantity = quantity;
        this.itemAmount = itemAmount;
        this.itemCode = itemCode;
        this.itemPrice = itemPrice;
        this.currency = currency;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderBundleItem)) {
            return false;
        }
        OrderBundleItem orderBundleItem = (OrderBundleItem) obj;
        // The position is a primitive int checked with !=, and a mismatch ends the check before
        // any other field is read.
        if (this.positionId != orderBundleItem.positionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, orderBundleItem.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, orderBundleItem.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemAmount, orderBundleItem.itemAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCode, orderBundleItem.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemPrice, orderBundleItem.itemPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, orderBundleItem.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, orderBundleItem.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int quantityHash;
        int itemAmountHash;
        int itemCodeHash;
        int itemPriceHash;
        int currencyHash;
        int imageHash;
        // The seed is positionId times 31 combined with itemName through ViewUtils.combineHash;
        // for positionId 2, the first argument is 62.
        int combineHash = ViewUtils.combineHash(this.positionId * 31, this.itemName);
        Quantity quantity = this.quantity;
        if (quantity == null) {
            quantityHash = 0;
        } else {
            // This uses Quantity.hashCode, so the item's hash follows whatever Quantity's own hash
            // covers.
            quantityHash = quantity.hashCode();
        }
        // Each later field follows the same step, (running + fieldHash) * 31, with 0 for null. The
        // last field, image, is added without the multiply.
        int withQuantity = (combineHash + quantityHash) * 31;
        Integer itemAmount = this.itemAmount;
        if (itemAmount == null) {
            itemAmountHash = 0;
        } else {
            // Integer hashes equal their value, so an itemAmount of 0 and a null itemAmount both
            // contribute 0 here; equals still separates them.
            itemAmountHash = itemAmount.hashCode();
        }
        int withItemAmount = (withQuantity + itemAmountHash) * 31;
        String itemCode = this.itemCode;
        if (itemCode == null) {
            itemCodeHash = 0;
        } else {
            itemCodeHash = itemCode.hashCode();
        }
        int withItemCode = (withItemAmount + itemCodeHash) * 31;
        Integer itemPrice = this.itemPrice;
        if (itemPrice == null) {
            itemPriceHash = 0;
        } else {
            itemPriceHash = itemPrice.hashCode();
        }
        int withItemPrice = (withItemCode + itemPriceHash) * 31;
        String currency = this.currency;
        if (currency == null) {
            currencyHash = 0;
        } else {
            currencyHash = currency.hashCode();
        }
        int withCurrency = (withItemPrice + currencyHash) * 31;
        String image = this.image;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        // Overflow in these multiplications wraps around in int arithmetic, which is expected for
        // hash codes.
        return withCurrency + imageHash;
    }

    @Override
    public final String toString() {
        // The label is InvoiceOrderBundleItem, and itemName is printed under the key name.
        StringBuilder builder = new StringBuilder("InvoiceOrderBundleItem(positionId=");
        builder.append(this.positionId);
        builder.append(", name=");
        builder.append(this.itemName);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", itemAmount=");
        builder.append(this.itemAmount);
        builder.append(", itemCode=");
        builder.append(this.itemCode);
        builder.append(", itemPrice=");
        builder.append(this.itemPrice);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
