// Stand-in: kotlin.LazyKt under its obfuscated name hf.g_2; b(initializer) is lazy(initializer), handed on
// to kotlin.LazyKt and seen through the hf.l_2 type the code declares.
package hf;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    private g_2() {
    }

    public static <T> l_2<T> b(Function0<? extends T> initializer) {
        return new Of<>(LazyKt.lazy(initializer));
    }

    private static final class Of<T> implements l_2<T>, Serializable {
        private final Lazy<T> lazy;

        Of(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
