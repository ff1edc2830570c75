package products;

/**
 * Type of a product or a purchase (Purchase2.productType).
 */
public enum ProductType {
    NON_CONSUMABLE,
    CONSUMABLE,
    SUBSCRIPTION,
    APPLICATION
}
