// Stand-in: RuStore billing client ru.rustore.sdk.billingclient.model.product.ProductType.
package ru.rustore.sdk.billingclient.model.product;

public enum ProductType {
    NON_CONSUMABLE,
    CONSUMABLE,
    SUBSCRIPTION
}
