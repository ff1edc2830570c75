package billing.db;

import androidx.annotation.NonNull;

import purchases.ServerPurchase;

public interface ServerPurchaseStore {
   void save(@NonNull ServerPurchase purchase);
}
