/*
 * Marks every SKU in BillingSkus.allSkuIds as purchasable, then applies a PremiumStatus created
 * with false.
 */
package billing

import billing.db.PremiumStatus

suspend fun queryPurchasesCoroutine(billingRepository: BillingRepository) {
    BillingSkus.allSkuIds.forEach {
        billingRepository.localCacheBillingClient.premiumLifetimeDao().updateCanPurchase(it, true)
    }
    billingRepository.applyLocalState(PremiumStatus(false))
}
