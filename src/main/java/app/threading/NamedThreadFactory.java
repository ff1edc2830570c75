/*
 * A thread factory that gives each new thread the same stored name and daemon flag, so all threads
 * it makes share one name.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ThreadFactory implementation that assigns a name to the currently created thread.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        // A null name fails here, when a thread is created, not in the constructor.
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread t = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive, so with true the process can exit while these
        // threads still run.
        t.setDaemon(daemon);
        return t;
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
