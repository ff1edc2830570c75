// Stand-in: RuStore billing client ru.rustore.sdk.billingclient.model.purchase.Purchase (only the getters
// the app reads). The stand-in client lists the purchases it created (and those test code adds).
package ru.rustore.sdk.billingclient.model.purchase;

import ru.rustore.sdk.billingclient.model.product.ProductType;

/**
 * Keeps six fields and compares by identity. The SDK's data class compares by value and also holds
 * amount, time and invoice fields.
 */
public final class Purchase {
    private final String purchaseId;
    private final String productId;
    private final ProductType productType;
    private final String orderId;
    private final PurchaseState purchaseState;
    private final String subscriptionToken;

    public Purchase(String purchaseId, String productId, ProductType productType, String orderId,
            PurchaseState purchaseState, String subscriptionToken) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.productType = productType;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.subscriptionToken = subscriptionToken;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getProductId() {
        return productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getOrderId() {
        return orderId;
    }

    public PurchaseState getPurchaseState() {
        return purchaseState;
    }

    public String getSubscriptionToken() {
        return subscriptionToken;
    }
}
