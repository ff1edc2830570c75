package tasks

import app.tasks.ErrorListener
import app.tasks.SuccessListener
import app.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Convert a [Task] into a coroutine [Result] you can await.
 */
suspend fun <T> Task<T>.toSuspendResult(): Result<T> = suspendCancellableCoroutine { cont ->
    val listener = object : SuccessListener<T>, ErrorListener {
        // Both outcomes resume normally, and failures come back as Result.failure, so callers must
        // check the result.
        override fun onSuccess(result: T) = cont.resume(Result.success(result))
        override fun onFailure(throwable: Throwable) = cont.resume(Result.failure(throwable))
    }

    subscribe(listener, listener)

    // Propagate cancel to the underlying Task
    cont.invokeOnCancellation { block?.invoke() }
}
