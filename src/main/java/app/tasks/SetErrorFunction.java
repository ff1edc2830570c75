/*
 * Function reference bound to a Task that records a failure as the task's result and notifies the
 * task's listeners. Task's constructor stores one in CallbackHolder.failureCallback, so
 * CallbackHolder.dispatchError ends here. The work runs under the task's monitor, the same lock
 * subscribe holds. A subscriber therefore either sees the stored result or is already in the list
 * that gets notified.
 */
package app.tasks;

import hf.Result;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SetErrorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override // rf.Function1
    public final Object invoke(Object obj) {
        Throwable p0 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Task task = (Task) this.receiver;
        synchronized (task) {
            // The Result.Failure built from the throwable becomes the stored value, which
            // subscribe later treats as a failure.
            Result.Failure failure = fd.h_2.k(p0);
            task.result = new Result<>(failure);
            for (Task.CompletionListener completionListener : (ArrayList<Task.CompletionListener>) task.listeners) {
                ErrorListener errorListener = completionListener.errorListener;
                if (errorListener == null) {
                    continue;
                }
                Task.dispatch(completionListener.executor, new PostedFailureTask(errorListener, p0));
            }
        }
        return Unit.INSTANCE;
    }

    public SetErrorFunction(Object obj) {
        // Arity 1, with the Task as the bound receiver that invoke reads back.
        super(1, obj, Task.class, "setTaskResult", "setTaskResult(Ljava/lang/Throwable;)V", 0);
    }
}
