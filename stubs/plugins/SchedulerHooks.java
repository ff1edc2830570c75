// Stand-in: RxJava 2's RxJavaPlugins.init*Scheduler(Callable), which R8 merged into one method under a
// made-up name (the four bodies are the same once their never-set init hooks are folded away). Hands on
// to io.reactivex.plugins.RxJavaPlugins.initIoScheduler, which with no hook set calls the callable and
// checks its result is not null, as each of the four does.
package plugins;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class SchedulerHooks {
    private SchedulerHooks() {
    }

    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initIoScheduler(defaultScheduler);
    }
}
