/*
 * Builds the executor that ThreadPoolRunner uses for its lazily created pool.
 */
package async.util;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ThreadPoolFactory extends Lambda<ThreadPoolExecutor> implements Function0<ThreadPoolExecutor> {
    public static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory();

    public ThreadPoolFactory() {
        super(0);
    }

    @Override
    public final ThreadPoolExecutor invoke() {
        // Three core threads stay alive. A SynchronousQueue holds no tasks, so a submission that
        // finds no idle thread starts a new one, with no upper bound. Extra threads exit after ten
        // idle seconds.
        return new ThreadPoolExecutor(3, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue());
    }
}
