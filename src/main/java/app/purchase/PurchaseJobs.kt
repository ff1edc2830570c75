package app.purchase

import hf.Result

/**
 * The job PurchaseManager.launchPurchaseJob runs for a purchase that was not paid (created, or its
 * payment cancelled or failed): the store deletes it.
 */
internal fun purchaseJob(manager: PurchaseManager, purchaseId: String): suspend () -> Unit = {
    val result: Result<Unit> = manager.purchasesInteractor.deleteItem(purchaseId)
    Result.a(result.value)?.let { throw it }
}

/** The job PurchaseManager.launchPurchaseStatusJob runs for a paid consumable: the store confirms it. */
internal fun purchaseStatusCheck(manager: PurchaseManager, purchaseId: String, developerPayload: String?): suspend () -> Unit = {
    val result: Result<Unit> = manager.purchasesInteractor.updateItem(purchaseId, developerPayload)
    Result.a(result.value)?.let { throw it }
}
