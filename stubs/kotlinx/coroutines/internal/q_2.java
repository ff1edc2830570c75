// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name q_2: a is the main
// dispatcher, with h0() its immediate one. a hands every call on to Dispatchers.getMain().
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    private q_2() {
    }

    public static final Main a = new Main();

    public static final class Main extends MainCoroutineDispatcher {
        private Main() {
        }

        public MainCoroutineDispatcher h0() {
            return getImmediate();
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            return Dispatchers.getMain().getImmediate();
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Dispatchers.getMain().isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getMain().dispatch(context, block);
        }

        @Override
        public String toString() {
            return Dispatchers.getMain().toString();
        }
    }
}
