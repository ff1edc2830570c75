/*
 * Defines a consumer that starts the worker's sync again, using the stored start id, context,
 * caller and forced flag, when a received result is a success.
 */
package app.sync

import android.content.Context
import androidx.work.ListenableWorker
import events.ResultConsumer
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker

/**
 * Повторный [BackgroundSyncWorker.runSync], если полученный результат равен [ListenableWorker.Result.c_2].
 */
class SyncRetryConsumer(
    val startId: Int,
    val context: Context,
    val caller: String,
    val worker: BackgroundSyncWorker,
    val forced: Boolean,
) : ResultConsumer {
    override fun accept(result: Any?) {
        // The cast throws for null or for any value that is not a ListenableWorker.Result.
        val workerResult = result as ListenableWorker.Result
        // Equality also compares output data, so a success that carries output does not match.
        if (workerResult == ListenableWorker.Result.Success()) {
            worker.runSync(startId, context, caller, forced)
        }
    }
}
