// Stand-in: RuStore billing client ru.rustore.sdk.billingclient.model.product.Product (only the getters the
// app reads). Plain fields, so Gson writes it as the SDK's data class would be written.
package ru.rustore.sdk.billingclient.model.product;

public final class Product {
    private final String productId;
    private final ProductType productType;
    private final String priceLabel;
    private final String title;
    private final String description;

    public Product(String productId, ProductType productType, String priceLabel, String title, String description) {
        this.productId = productId;
        this.productType = productType;
        this.priceLabel = priceLabel;
        this.title = title;
        this.description = description;
    }

    public String getProductId() {
        return productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Product(productId=" + productId + ", productType=" + productType + ", priceLabel=" + priceLabel
                + ", title=" + title + ", description=" + description + ')';
    }
}
