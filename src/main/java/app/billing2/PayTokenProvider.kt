/*
 * Returns a pay token for a client, but only when one of two fixed store packages is installed,
 * throwing NotInstalledException otherwise. The token is read from the pay-info loader held by
 * ServiceLocator, and the caller's flag is passed through as forceLoad.
 */
package app.billing2

import android.content.Context
import app.di3.ServiceLocator
import app.rustore.errors.NotInstalledException
import tasks.AppInstallChecker

class PayTokenProvider {

    suspend fun provide(
        activityContext: Context,
        isGetToken: Boolean,
        clientCustomerId: String
    ): String {
        // The install check runs first, so nothing is loaded when neither package is present.
        val isPackagesExists = isPackagesExists(activityContext)
        if (!isPackagesExists) {
            throw NotInstalledException()
        }
        return getPayToken(
            clientUserId = clientCustomerId,
            forceLoad = isGetToken,
        )
    }

    private fun isPackagesExists(activityContext: Context): Boolean {
        return AppInstallChecker.isInstalled(activityContext, "ru.vk.store.qa")
            || AppInstallChecker.isInstalled(activityContext, "ru.vk.store")
    }

    private suspend fun getPayToken(
        clientUserId: String,
        forceLoad: Boolean
    ): String {
        return ServiceLocator.instance
            .payInfoLoader
            .loadPayInfo(
                clientUserId = clientUserId,
                forceLoad = forceLoad,
            )
            .payToken
    }
}
