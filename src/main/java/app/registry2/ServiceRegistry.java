/*
 * Passes four RxJava schedulers to SchedulerHooks.initScheduler when the class is first loaded,
 * each wrapped in a Callable rather than passed as an instance. The order is single, computation,
 * I/O, then new-thread, and the result for the I/O callable is kept in registered. Each callable
 * reads the static field of its own holder class. The JVM initializes that class on first access,
 * so a scheduler is constructed only when its call() first runs, and later calls return the same
 * object.
 */
package app.registry2;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import plugins.SchedulerHooks;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class ServiceRegistry {
    public static final Scheduler registered;

    static {
        SchedulerHooks.initScheduler(new SecondCallable());
        SchedulerHooks.initScheduler(new FirstCallable());
        // registered holds whatever initScheduler returns for the I/O callable.
        registered = SchedulerHooks.initScheduler(new FourthCallable());
        // reading the field makes sure the class is loaded
        TrampolineScheduler token = TrampolineScheduler.instance();
        SchedulerHooks.initScheduler(new ThirdCallable());
    }

    public static final class HolderA {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    public static final class FirstCallable implements Callable {
        @Override
        public final Object call() {
            return HolderA.instance;
        }
    }

    public static final class HolderD {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class SecondCallable implements Callable {
        @Override
        public final Object call() {
            return HolderD.instance;
        }
    }

    public static final class HolderB {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class FourthCallable implements Callable {
        @Override
        public final Object call() {
            return HolderB.instance;
        }
    }

    public static final class HolderC {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class ThirdCallable implements Callable {
        @Override
        public final Object call() {
            return HolderC.instance;
        }
    }
}
