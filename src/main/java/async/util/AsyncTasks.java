/*
 * Submits work to a Submitter and returns a Task that wraps a fresh CallbackHolder together with a
 * cancel action. Each method builds the holder and the Task first, and only then submits the work.
 * The Future that submit2 returns is stored in an ObjectRef shared with the cancel action, which
 * cancels it with interruption. A cancel that runs before submit2 returns finds a null reference
 * and does nothing.
 */
package async.util;

import app.tasks.CallbackHolder;
import app.tasks.Task;

import kotlin.Unit;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AsyncTasks {
    /**
     * The block receives the CallbackHolder and reports its own outcome through it.
     * PromiseRunnable routes any exception the block throws to dispatchError.
     */
    public static Task runAsync(Submitter submitter, Function1 block) {
        Intrinsics.checkNotNullParameter(submitter, "<this>");
        final CallbackHolder callbackHolder = new CallbackHolder<>();
        // Filled only after submit2 returns, so the Task and its cancel action exist before the
        // work can start.
        final ObjectRef futureRef = new ObjectRef<>();
        final Task task = new Task<>(callbackHolder, new FutureCanceller(futureRef));
        futureRef.element = submitter.submit2(new PromiseRunnable(block, callbackHolder));
        return task;
    }

    /**
     * Unlike runAsync, the block just returns a value, which is handed to the holder's success
     * callback.
     */
    public static final <R> Task<R> runAsyncWithErrorHandler(Submitter submitter, Function1<? super Throwable, Unit> onError, final Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(submitter, "<this>");
        final CallbackHolder callbackHolder = new CallbackHolder<>();
        final ObjectRef futureRef = new ObjectRef<>();
        final Task task = new Task<>(callbackHolder, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                Future future = (Future) futureRef.element;
                if (future != null) {
                    future.cancel(true);
                }
                return Unit.INSTANCE;
            }
        });
        // The same adapter is subscribed for both success and failure, so onError receives null on
        // success and the throwable on failure.
        if (onError != null) {
            ErrorCallbackAdapter errorCallbackAdapter = onError != null ? new ErrorCallbackAdapter(onError) : null;
            task.subscribe(errorCallbackAdapter, errorCallbackAdapter);
        }
        futureRef.element = submitter.submit2(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                try {
                    R result = (R) block.invoke();
                    // The callback is read only after the block finishes, so a subscriber added
                    // while the work runs is still called. If no callback is set, the result is
                    // dropped.
                    Function1 successCallback = callbackHolder.successCallback;
                    if (successCallback != null) {
                        successCallback.invoke(result);
                    }
                } catch (Throwable th) {
                    callbackHolder.dispatchError(th);
                }
                return Unit.INSTANCE;
            }
        });
        return task;
    }
}
