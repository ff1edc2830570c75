/*
 * Runs submitted Kotlin functions on a background pool and returns a Future for each result,
 * wrapping each function in a CallableInvoker.
 */
package app.network2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import async.util.Submitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorTaskRunner implements Submitter
{
    /**
     * One worker thread, so tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);

    @Override
    public final <R> Future<R> submit2(final Function0<? extends R> task)
    {
        Future<R> submit = this.executor.submit(new CallableInvoker(task));
        Intrinsics.checkNotNullExpressionValue(submit, "fixedThreadPool.submit(command)");
        return submit;
    }
}
