/*
 * Records a finished non-consumable purchase on the device. Depending on the product id, it
 * applies premium state objects through the repository. It then sets each related SKU's
 * can-purchase flag to the opposite of that state's entitled value. Last, it saves the purchase to
 * the premium DAO.
 */
package billing

import android.util.Log
import billing.db.PremiumLifetime
import billing.db.PremiumStatus
import purchase.Purchase2

suspend fun disburseNonConsumableEntitlement(
    purchase: Purchase2,
    isRestored: Boolean,
    billingRepository: BillingRepository
) {
    Log.d(
        "RuStoreBillingRepository", "disburseNonConsumableEntitlement " +
                "${purchase.productId} " +
                "${purchase.purchaseId} " +
                "${isRestored}"
    )
    // The !! throws if productId is null, before any state is changed; an id that matches no
    // branch goes straight to the save below.
    when (purchase.productId!!) {
        "sku_id_premium" -> {
            val premiumLifetime = PremiumLifetime(isRestored)
            billingRepository.applyLocalState(premiumLifetime)
            // Can-purchase is the inverse of entitled, so an entitled lifetime purchase can't be
            // bought again.
            billingRepository.localCacheBillingClient.premiumLifetimeDao()
                .updateCanPurchase("sku_id_premium", !premiumLifetime.entitled)
            // A lifetime purchase also applies a PremiumStatus built from the same isRestored
            // flag.
            billingRepository.applyLocalState(PremiumStatus(isRestored))
        }

        "sku_id_premium_monthly" -> {
            val premiumStatus = PremiumStatus(isRestored)
            billingRepository.applyLocalState(premiumStatus)
            // Monthly and yearly are updated together, so owning either one gives both the same
            // can-purchase value.
            billingRepository.localCacheBillingClient
                .premiumLifetimeDao()
                .updateCanPurchase("sku_id_premium_monthly", !premiumStatus.entitled)
            billingRepository.localCacheBillingClient
                .premiumLifetimeDao()
                .updateCanPurchase("sku_id_premium_yearly", !premiumStatus.entitled)
        }

        "sku_id_premium_yearly" -> {
            val premiumStatus = PremiumStatus(isRestored)
            billingRepository.applyLocalState(premiumStatus)
            billingRepository.localCacheBillingClient
                .premiumLifetimeDao()
                .updateCanPurchase("sku_id_premium_yearly", !premiumStatus.entitled)
            billingRepository.localCacheBillingClient
                .premiumLifetimeDao()
                .updateCanPurchase("sku_id_premium_monthly", !premiumStatus.entitled)
        }
    }
    billingRepository.localCacheBillingClient
        .premiumDao()
        .save(purchase)
}
