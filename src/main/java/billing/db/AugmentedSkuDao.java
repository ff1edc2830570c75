/*
 * Declares the data access operations on stored product rows and supplies ProductMapper, which
 * turns a store Product into a row. saveProduct reads any existing row before inserting, so it
 * relies on getBySku and insert working together. The implementation runs it inside upsertProduct.
 */
package billing.db;

import android.net.Uri;

import app.ui.dispatch.x_2;

import com.google.gson.GsonBuilder;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.product.ProductType;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.billing.localdb.UriTypeAdapter;

public interface AugmentedSkuDao {
    x_2 observeSubscriptions();

    x_2 observeNonSubscriptions();

    AugmentedSku getBySku(String sku);

    void insert(AugmentedSku sku);

    void updateCanPurchase(String sku, boolean canPurchase);

    final class ProductMapper {
        public static void saveProduct(AugmentedSkuDao asd, Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            AugmentedSku old = asd.getBySku(product.getProductId());
            // A SKU never stored before defaults to purchasable. Otherwise the stored flag
            // survives the refresh, so a false set by updateCanPurchase is not reset.
            boolean canPurchase = (old == null) || old.canPurchase;
            GsonBuilder gson = new GsonBuilder();
            // Uri values inside the Product are serialized through UriTypeAdapter instead of
            // Gson's reflective default.
            gson.registerTypeAdapter(Uri.class, UriTypeAdapter.instance);
            String json = gson.create().toJson(product);
            ProductType productType;
            AugmentedSku sd = new AugmentedSku(
                    canPurchase,
                    product.getProductId(),
                    (productType = product.getProductType()) == null ? null : productType.name(),
                    product.getPriceLabel(),
                    product.getTitle(),
                    product.getDescription(),
                    json
            );
            asd.insert(sd);
        }
    }

    Product upsertProduct(Product purchase);
}
