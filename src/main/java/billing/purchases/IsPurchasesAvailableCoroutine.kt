/*
 * Checks whether purchases are available: it requires a non-blank token and an installed store
 * app, then binds the user profile service to read the user id. Any exception along the way is
 * returned as a Failure result instead of being thrown.
 */
package billing.purchases

import app.di3.ServiceLocator
import app.payinfo.GetPayInfoUseCase
import async.util.runAsync
import billing.result.IsPurchasesAvailableResult
import tasks.PackageUtils
import tasks.toSuspendResult
import userprofile.service.BindUserProfileServiceAction

class IsPurchasesAvailableCoroutine(private val params: IsPurchasesAvailableParams) {

    public suspend fun invoke(): IsPurchasesAvailableResult = try {
        val applicationContext = params.context
        val applicationId = params.applicationId
        val token = params.tokenProvider.provide(applicationContext, true, applicationId)
        // A blank token makes check throw IllegalStateException, which becomes Failure before any
        // package lookup.
        check(!token.isBlank())

        // RuStore (release or QA build) has to be installed on the device
        val isStoreInstalled = PackageUtils.isPackageInstalled(applicationContext, "ru.vk.store.qa") ||
            PackageUtils.isPackageInstalled(applicationContext, "ru.vk.store")

        if (isStoreInstalled) {
            val profileContext = params.profileContext
            val bindUserProfileServiceAction = BindUserProfileServiceAction(
                profileContext = profileContext,
                applicationId = applicationId
            )
            // Runs the bind action with the profile SDK config and suspends until it finishes;
            // getOrThrow rethrows a failed bind.
            val bundleHolder = runAsync(profileContext.sdkConfig, bindUserProfileServiceAction)
                .toSuspendResult()
                .getOrThrow()
            // Bundle.getLong returns 0 when the key is absent, so a missing userId still gives
            // Success(0).
            val userId = bundleHolder.bundle.getLong("userId")
            IsPurchasesAvailableResult.Success(userId = userId)
        } else {
            ServiceLocator.instance.service<GetPayInfoUseCase>().repository.config
            // With neither store package installed, this exception is reported as Failure.
            throw IllegalArgumentException("Required value was null.")
        }
    } catch (e: Throwable) {
        IsPurchasesAvailableResult.Failure(e)
    }
}
