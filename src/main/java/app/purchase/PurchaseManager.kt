/*
 * Runs purchase and purchase-status work in the background. Each call builds its block from this
 * manager and a purchase id, then runs it in a new coroutine scope on the IO dispatcher. The
 * outcome is reported to a fresh callback holder.
 */
package app.purchase

import android.annotation.SuppressLint
import android.content.Context
import app.tasks.CallbackHolder
import app.tasks.CoroutineCancelTask
import app.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.network.request.ScopeLauncher
import remote.RemoteDataSource

@SuppressLint("QueryPermissionsNeeded")
class PurchaseManager(
    val purchasesInteractor: RemoteDataSource,
    private val applicationId: String,
    val context: Context
) {
    private fun launchPurchaseStatusJob(purchaseId: String) {
        val block = purchaseStatusCheck(this@PurchaseManager, purchaseId, null)
        val taskDispatcher = Dispatchers.IO
        val scope = CoroutineScope(taskDispatcher + ScopeLauncher.defaultContext())
        val holder = CallbackHolder<Unit>()
        // The task handle is created but not returned to the caller
        Task(holder, CoroutineCancelTask(scope))
        scope.launch {
            // Any exception thrown by the block goes to the holder's onFailure rather than
            // escaping the coroutine; a normal return passes Unit to onSuccess.
            runCatching { block() }
                .onSuccess { holder.onSuccess(it) }
                .onFailure { holder.onFailure(it) }
        }
    }

    /**
     * Public counterpart of the status launcher, with the same scope and result routing, but it
     * runs the block from purchaseJob.
     */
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

    /**
     * Gives static access to the private status launcher by forwarding to the given manager.
     */
    companion object {
        /** PaymentResultHandler's and PurchasesListener's way to the status job. */
        @JvmStatic
        fun launchPurchaseStatusJob(manager: PurchaseManager, purchaseId: String) = manager.launchPurchaseStatusJob(purchaseId)
    }
}
