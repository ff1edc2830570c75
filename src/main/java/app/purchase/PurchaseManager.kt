package app.purchase

import android.annotation.SuppressLint
import android.content.Context
import app.billing.info.BillingDeps
import app.billing2.PayTokenProvider
import app.di3.ServiceLocator
import app.payment.api.PurchaseRepository
import app.rustore.errors.NotInstalledException
import app.tasks.CallbackHolder
import app.tasks.CoroutineCancelTask
import app.tasks.Task
import async.util.ThreadPoolRunner
import billing.purchases.WelritecHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.network.request.ScopeLauncher
import remote.RemoteDataSource
import tasks.PackageVerifier
import tasks.toSuspendResult
import userprofile.service.BindUserProfileServiceAction
import userprofile.service.ProfileProviderContext

@SuppressLint("QueryPermissionsNeeded")
class PurchaseManager(
    private val purchasesInteractor: RemoteDataSource,
    private val welritecNativeRouter: PurchaseRepository,
    private val applicationId: String,
    val context: Context
) {
    /**
     * This same instance is given to welritecHandler and used by fetchUserId.
     */
    private val storeApi = ProfileProviderContext(context)

    private val welritecHandler: WelritecHandler =
        WelritecHandler(PayTokenProvider(), storeApi, context, applicationId)

    private fun launchPurchaseStatusJob(purchaseId: String) {
        val block = purchaseStatusCheck(this@PurchaseManager, purchaseId, null)
        val taskDispatcher = Dispatchers.IO
        // Each call builds its own scope on the IO dispatcher, so jobs from separate calls are
        // cancelled independently.
        val scope = CoroutineScope(taskDispatcher + ScopeLauncher.defaultContext())
        val holder = CallbackHolder<Unit>()
        // The task handle is created but not returned to the caller
        Task(holder, CoroutineCancelTask(scope))
        scope.launch {
            // Every throwable from block, cancellation included, goes to holder.onFailure instead
            // of leaving the launched coroutine.
            runCatching { block() }
                .onSuccess { holder.onSuccess(it) }
                .onFailure { holder.onFailure(it) }
        }
    }

    fun launchPurchaseJob(purchaseId: String) {
        val block = purchaseJob(this@PurchaseManager, purchaseId)
        val taskDispatcher = Dispatchers.IO
        val scope = CoroutineScope(taskDispatcher + ScopeLauncher.defaultContext())
        val holder = CallbackHolder<Unit>()
        // The task handle is created but not returned to the caller
        Task(holder, CoroutineCancelTask(scope))
        scope.launch {
            runCatching { block() }
                .onSuccess { holder.onSuccess(it) }
                .onFailure { holder.onFailure(it) }
        }
    }

    private suspend fun fetchUserId(): Long {
        // The user profile can only be obtained through an installed store app
        val isStoreInstalled = PackageVerifier.isPackageInstalled(context, "ru.vk.store.qa") ||
            PackageVerifier.isPackageInstalled(context, "ru.vk.store")
        // Either the QA or the release store package is enough. Without one, this throws before
        // any service binding is tried.
        if (!isStoreInstalled) {
            ServiceLocator.getInstance()
            throw NotInstalledException()
        }
        // A missing "userId" key makes Bundle.getLong return 0, not throw. Any failure of the bind
        // action is rethrown here by getOrThrow.
        return ThreadPoolRunner.runAsync(storeApi.sdkConfig, BindUserProfileServiceAction(storeApi, applicationId))
            .toSuspendResult()
            .getOrThrow()
            .bundle.getLong("userId")
    }

    companion object {
        /**
         * The getter asks ServiceLocator again on every read and keeps nothing in this object.
         */
        val config: BillingDeps
            get() = ServiceLocator.getInstance().getCacheManager<BillingDeps>()
    }
}
