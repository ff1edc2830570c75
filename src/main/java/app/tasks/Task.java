/*
 * Completion container for an asynchronous operation. The constructor binds the given
 * CallbackHolder so that its callbacks store the result in this task and notify listeners. Callers
 * register through subscribe; if an outcome is already stored, it is posted to the new listener on
 * the main thread, and the listener is still kept for later notifications. Every delivery goes
 * through dispatch, which uses an executor when one is given and the main-thread Handler
 * otherwise.
 */
package app.tasks;

import android.os.Handler;

import app.editor.DispatchRunnable;
import app.ui.dispatch.HandlerRunnable;

import hf.Result;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class Task<T> {
    public final Function0<Unit> block;
    /**
     * Null until the holder reports. It then holds either a plain value or a Result.Failure.
     * Volatile so reads outside the lock see the latest write.
     */
    public volatile Result<? extends T> result;
    /**
     * CompletionListener entries, read and appended under the task's monitor by subscribe and both
     * completion functions.
     */
    public final ArrayList listeners;

    /**
     * Both holder callbacks are overwritten, so the last task built on a holder is the one that
     * receives its completions.
     */
    public Task(CallbackHolder<T> holder, Function0<Unit> function0) {
        this.block = function0;
        holder.successCallback = new SetResultFunction(this);
        holder.failureCallback = new SetErrorFunction(this);
        this.listeners = new ArrayList<>();
    }

    // Runs the callback on the given executor, or on the main thread when there is none.
    public static void dispatch(Executor executor, Function0 function0) {
        // On the executor path the function is wrapped in a runnable and run by that executor.
        if (executor != null) {
            executor.execute(new DispatchRunnable(2, function0));
        } else {
            ((Handler) MainExecutors.mainHandler.getValue()).post(new HandlerRunnable(4, function0));
        }
    }

    public final synchronized void subscribe(SuccessListener successListener, ErrorListener errorListener) {
        Result<? extends T> current = this.result;
        Object value;
        // A success value exists only when a result is stored and its value isn't a
        // Result.Failure. A stored null success value also ends up null here, so it is not
        // delivered inline.
        if (current == null || (value = current.value) instanceof Result.Failure) {
            value = null;
        }
        Throwable error;
        // With no result yet there is no error. Otherwise the error is derived from the stored
        // value through Result.a.
        if (current != null) {
            error = Result.a(current.value);
        } else {
            error = null;
        }
        if (value != null && successListener != null) {
            // Passing a null executor sends this first delivery through the main-thread Handler.
            dispatch(null, new InlineSuccessTask(successListener, value));
        }
        if (error != null && errorListener != null) {
            dispatch(null, new InlineFailureTask(errorListener, error));
        }
        // The entry is added even when a stored outcome was just delivered. It carries no
        // executor, so later notifications from the completion functions also go to the main
        // thread.
        this.listeners.add(new CompletionListener(successListener, errorListener, null));
    }

    /**
     * One registration. Either callback may be null and is then skipped. A null executor means
     * main-thread delivery.
     */
    public static final class CompletionListener<T> {
        public final ErrorListener errorListener;
        public final Executor executor;
        public final SuccessListener<T> successListener;

        public CompletionListener() {
            this(null, null, null);
        }

        public CompletionListener(SuccessListener<T> successListener, ErrorListener errorListener, Executor executor) {
            this.successListener = successListener;
            this.errorListener = errorListener;
            this.executor = executor;
        }
    }
}
