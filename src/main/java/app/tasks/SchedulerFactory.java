/*
 * Lazy initializer that returns a new scheduled thread pool with one core thread each time it is
 * invoked. MainExecutors passes the single INSTANCE to a lazy.
 */
package app.tasks;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

public final class SchedulerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(0);
    }

    @Override // rf.Function0
    public final Object invoke() {
        return new ScheduledThreadPoolExecutor(1);
    }
}
