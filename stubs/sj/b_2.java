// Stand-in: the RuStore billing client's products/purchases API (sj.b_2, field c of aj.b_2) answering as an
// unpaid user: the store knows the two premium subscriptions; a purchase attempt creates the purchase and
// ends with the payment sheet cancelled, as when the user leaves it, so the purchase stays unpaid until it
// is deleted. As the purchases data source (remote.RemoteDataSource) it deletes and confirms purchases.
// Only test code adds a paid purchase (purchases).
package sj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

public class b_2 implements remote.RemoteDataSource {
    private static final List<Product> STORE_PRODUCTS = Collections.unmodifiableList(java.util.Arrays.asList(
            new Product("sku_id_premium_monthly", ProductType.SUBSCRIPTION, "149 ₽", "Premium (monthly)", "Subscription 1"),
            new Product("sku_id_premium_yearly", ProductType.SUBSCRIPTION, "990 ₽", "Premium (yearly)", "Subscription 2")));

    /** The user's purchases in the store. */
    public final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());
    /** The client's logger (aj.b_2 sets it). */
    public mj.a_2 logger;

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

    /** The user's purchases. */
    public List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /** A purchase attempt: the purchase is created, the user leaves the payment sheet, nothing is paid. */
    public PaymentResult purchaseProduct(String productId) {
        String purchaseId = UUID.randomUUID().toString();
        purchases.add(new Purchase(purchaseId, productId, ProductType.SUBSCRIPTION, null, PurchaseState.CREATED, null));
        if (logger != null) {
            logger.a(null, () -> "payment sheet cancelled: " + purchaseId);
        }
        return new PaymentResult.Cancelled(purchaseId);
    }

    @Override
    public Object getItems(Continuation continuation) {
        List<purchase.Purchase2> items = new ArrayList<>();
        for (Purchase purchase : getPurchases()) {
            items.add(billing.BillingRepository.toPurchase2(purchase));
        }
        return new hf.Result<>(items);
    }

    /** Confirms a purchase: a paid one is consumed. */
    @Override
    public Object updateItem(String purchaseId, String developerPayload, Continuation continuation) {
        synchronized (purchases) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = purchases.get(i);
                if (purchaseId.equals(purchase.getPurchaseId()) && purchase.getPurchaseState() == PurchaseState.PAID) {
                    purchases.set(i, new Purchase(purchaseId, purchase.getProductId(), purchase.getProductType(),
                            purchase.getOrderId(), PurchaseState.CONSUMED, purchase.getSubscriptionToken()));
                    return new hf.Result<>(Unit.INSTANCE);
                }
            }
        }
        return new hf.Result<>(new hf.Result.Failure(new IllegalStateException("no paid purchase " + purchaseId)));
    }

    /** Deletes a purchase that was not paid. */
    @Override
    public Object deleteItem(String purchaseId, Continuation continuation) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                PurchaseState state = purchase.getPurchaseState();
                if (purchaseId.equals(purchase.getPurchaseId())
                        && (state == PurchaseState.CREATED || state == PurchaseState.INVOICE_CREATED)) {
                    purchases.remove(purchase);
                    return new hf.Result<>(Unit.INSTANCE);
                }
            }
        }
        return new hf.Result<>(new hf.Result.Failure(new IllegalStateException("no unpaid purchase " + purchaseId)));
    }
}
