/*
 * Write contract for server purchases. ServerPurchaseDao implements save by deleting rows that
 * match the purchase's text form.
 */
package billing.db;

import androidx.annotation.NonNull;

import purchase.Purchase2;

public interface ServerPurchaseStore {
   void save(@NonNull Purchase2 purchase);
}
