// Stand-in: R8-merged helper under the older obfuscation dictionary (b.r.a.b_2). W(initializer) is
// kotlin.LazyKt.lazy(initializer), seen through the i0.b_2 (kotlin.Lazy) type the code declares; H() is
// the KoinComponent default getKoin(), an m.a.a.c over Koin 3's GlobalContext.
package b.r.a;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    public static <T> i0.b_2<T> W(Function0<? extends T> initializer) {
        return new Of<>(LazyKt.lazy(initializer));
    }

    public static m.a.a.c H() {
        return new m.a.a.c();
    }

    private static final class Of<T> implements i0.b_2<T>, Serializable {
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
