/*
 * Adapts a Kotlin Function0 to Callable, so an ExecutorService can run it and hand back its return
 * value.
 */
package app.network2;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class CallableInvoker implements Callable
{
    public final Function0<?> task;

    public final Object call() throws Exception
    {
        return this.task.invoke();
    }

    public CallableInvoker(Function0<?> function)
    {
        this.task = function;
    }
}
