/*
 * Default Submitter that runs each function on one shared thread pool, created by
 * ThreadPoolFactory on the first submission.
 */
package async.util;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadPoolRunner implements Submitter {
    public static final ThreadPoolRunner INSTANCE = new ThreadPoolRunner();
    /**
     * kotlin lazy with its default mode is synchronized, so concurrent first calls still create
     * only one pool.
     */
    public static final Lazy<ThreadPoolExecutor> threadPool = LazyKt.lazy(ThreadPoolFactory.INSTANCE);

    @Override
    public final <R> Future<R> submit2(Function0<? extends R> command) {
        ThreadPoolExecutor value = threadPool.getValue();
        // Wrapping the function as a Callable makes the Future yield its return value.
        Future<R> future = value.submit(new FunctionCallable<R>(command));
        Intrinsics.checkNotNullExpressionValue(future, "threadPool.submit(command)");
        return future;
    }
}
