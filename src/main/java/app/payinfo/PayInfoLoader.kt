/*
 * Reads the store version, then passes it as the project id, with the widget flag and the method
 * string as the operation token, to the pay info repository, and returns that result unchanged.
 */
package app.payinfo

import app.store.StoreVersion
import app.wiring.PayInfoRepository
import app.wiring.StoreVersionRepository

class PayInfoLoader(
    private val storeVersionRepository: StoreVersionRepository,
    private val payInfoRepository: PayInfoRepository,
) {
    suspend operator fun invoke(method: String?, widgetVisible: Boolean): Any? {
        val storeVersion: StoreVersion = storeVersionRepository.getStoreVersion()
        return payInfoRepository.loadPayInfo(
            projectId = storeVersion,
            isWidgetVisible = widgetVisible,
            operationToken = method,
        )
    }
}
