package app.tasks;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainExecutors {
    public static final Lazy mainHandler;

    static {
        // The scheduler's lazy is created but not kept.
        LazyKt.lazy(SchedulerFactory.INSTANCE);
        // The main-thread handler is built on first use, not when the class loads.
        mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);
    }
}
