// Stand-in: R8-merged helper wc.a_2 (no artifact holds it); hands each member on:
// a = kotlinx.coroutines Job() (a JobImpl, dg.o1_2), d = Dagger's checkNotNullFromProvides,
// l = kotlin listOf(element), m = kotlin listOf(vararg elements).
package wc;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static dg.o1_2 a() {
        return new dg.o1_2(null);
    }

    public static <T> T d(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> List<T> l(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
