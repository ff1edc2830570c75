// Stand-in: R8-renamed androidx.room.InvalidationTracker: b = createLiveData(tableNames, computeFunction).
package app.ui.dispatch;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class n extends InvalidationTracker {
    public n(u_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    public <T> x_2<T> b(String[] tableNames, Callable<T> computeFunction) {
        // Wraps Room's LiveData in an x_2 mediator instead of returning it.
        return new x_2<>(createLiveData(tableNames, computeFunction));
    }
}
