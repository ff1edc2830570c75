// Stand-in: made-up alias coroutines.Dispatchers of kotlinx.coroutines.Dispatchers, read as a field
// (Default); it is the library's Dispatchers.Default object.
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;
}
