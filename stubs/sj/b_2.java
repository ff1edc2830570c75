// Stand-in: the RuStore billing client's products/purchases API (sj.b_2, field c of aj.b_2) answering as an
// unpaid user: the store knows the two premium subscriptions, the user has no purchases, and a purchase
// attempt ends with the payment sheet cancelled.
package sj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;

public class b_2 {
    private static final List<Product> STORE_PRODUCTS = Collections.unmodifiableList(java.util.Arrays.asList(
            new Product("sku_id_premium_monthly", ProductType.SUBSCRIPTION, "149 ₽", "Premium (monthly)", "Subscription 1"),
            new Product("sku_id_premium_yearly", ProductType.SUBSCRIPTION, "990 ₽", "Premium (yearly)", "Subscription 2")));

    /** The store's products among the given ids, in the store's order. */
    public List<Product> getProducts(List<String> productIds) {
        List<Product> products = new ArrayList<>();
        for (Product product : STORE_PRODUCTS) {
            if (productIds.contains(product.getProductId())) {
                products.add(product);
            }
        }
        return products;
    }

    /** The user's purchases: none. */
    public List<Purchase> getPurchases() {
        return Collections.emptyList();
    }

    /** A purchase attempt: the user leaves the payment sheet, nothing is bought. */
    public PaymentResult purchaseProduct(String productId) {
        return new PaymentResult.Cancelled(null);
    }
}
