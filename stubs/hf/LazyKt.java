// Stand-in: made-up alias of kotlin.LazyKt with the obfuscated b next to the readable lazy; both hand on
// to kotlin.LazyKt.lazy(initializer).
package hf;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
