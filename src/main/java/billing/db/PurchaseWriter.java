/*
 * Contract for single and batch operations on RuStore Purchase objects, implemented by
 * RustorePurchaseDao.
 */
package billing.db;

import androidx.annotation.NonNull;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

public interface PurchaseWriter {
   void save(@NonNull Purchase purchase);

   void saveAll(@NonNull Purchase... purchases);
}
