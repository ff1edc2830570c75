/*
 * Immutable row model for one purchasable product in the AugmentedSkuDetailsRuStore table. It
 * holds the store's display fields, the raw product JSON and a local canPurchase flag. The DAO
 * code builds instances both from cursor rows and from store Product objects. equals and hashCode
 * both cover all seven fields, so value comparison agrees with hashing.
 */
package billing.db;

import e1.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class AugmentedSku {
    /**
     * Local flag, stored as 1 or 0; ProductMapper.saveProduct keeps it across product refreshes.
     */
    public final boolean canPurchase;

    public final String sku;

    public final String type;

    public final String price;

    public final String title;

    public final String description;

    /**
     * Gson serialization of the whole store Product, written by ProductMapper.saveProduct.
     */
    public final String originalJson;

    public AugmentedSku(boolean canPurchase, String sku, String type,
            String price, String title, String description,
            String originalJson) {
        // Only sku is required. Every other field may be null, as in the placeholder rows that
        // updateCanPurchase inserts with just sku and canPurchase.
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }

    @Override
    public int hashCode() {
        boolean bool = this.canPurchase;
        int result = bool ? 1 : 0;
        // canPurchase contributes 1 or 0, which is scaled by 31 and combined with sku through
        // e_2.a. The five nullable fields are then folded in with multiplier 31, with null
        // counting as 0. With all five null, the result is the sku step times 31 to the fourth,
        // wrapping on int overflow.
        int hashCode = e_2.a(sku, (result != 0 ? 1 : result) * 31, 31);
        return ((((hashCode + ((type == null) ? 0 : type.hashCode())) * 31 +
                ((price == null) ? 0 : price.hashCode())) * 31 +
                ((title == null) ? 0 : title.hashCode())) * 31 +
                ((description == null) ? 0 : description.hashCode())) * 31 +
                ((originalJson == null) ? 0 : originalJson.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AugmentedSkuDetailsRuStore(canPurchase=");
        stringBuilder.append(this.canPurchase);
        stringBuilder.append(", sku=");
        stringBuilder.append(this.sku);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", originalJson=");
        // The last field and the closing parenthesis are passed to a_2.b, and its result is
        // returned.
        return androidx.renderscript.a_2.b(stringBuilder, this.originalJson, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AugmentedSku)) {
            return false;
        }
        AugmentedSku other2 = (AugmentedSku) other;
        if (this.canPurchase != other2.canPurchase) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so placeholder rows with the same sku and
        // flag compare equal.
        if (!Intrinsics.areEqual(this.sku, other2.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other2.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other2.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, other2.originalJson)) {
            return false;
        }
        return true;
    }
}
