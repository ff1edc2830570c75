/*
 * Function reference bound to a Task that stores a success value as the task's result and posts it
 * to every listener that has a success callback. Task's constructor stores it in
 * CallbackHolder.successCallback, and it runs under the same monitor as subscribe and the failure
 * path.
 */
package app.tasks;

import hf.Result;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SetResultFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override // rf.Function1
    public final Object invoke(Object obj) {
        Task task = (Task) this.receiver;
        synchronized (task) {
            // The raw value is wrapped directly, so a later completion through either function
            // replaces this result.
            task.result = new Result<>(obj);
            for (Task.CompletionListener completionListener : (ArrayList<Task.CompletionListener>) task.listeners) {
                SuccessListener successListener = completionListener.successListener;
                if (successListener == null) {
                    continue;
                }
                Task.dispatch(completionListener.executor, new PostedSuccessTask(successListener, obj));
            }
        }
        return Unit.INSTANCE;
    }

    public SetResultFunction(Object obj) {
        super(1, obj, Task.class, "setTaskResult", "setTaskResult(Ljava/lang/Object;)V", 0);
    }
}
