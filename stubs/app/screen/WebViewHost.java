// Stand-in: AndroidUtilCode's ThreadUtils pool registry (com.blankj:utilcode, not served), under the
// name the tree gives it: pools maps a pool type to its executors by priority, and PoolFactory.create()
// makes the cached pool (type -2) the tree asks for, with java.util.concurrent's own cached pool.
package app.screen;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebViewHost {
    public static final HashMap<Integer, Map<Integer, ExecutorService>> pools = new HashMap<>();

    private WebViewHost() {
    }

    public static final class PoolFactory {
        private PoolFactory() {
        }

        public static ExecutorService create() {
            return Executors.newCachedThreadPool();
        }
    }
}
