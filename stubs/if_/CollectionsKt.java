// Stand-in: made-up alias of kotlin.collections.CollectionsKt with the obfuscated members N (sortedWith)
// and x (collectionSizeOrDefault);
// hands it on to kotlin.collections.CollectionsKt.
package if_;

import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int x(Iterable<?> iterable, int defaultSize) {
        return i_2.x(iterable, defaultSize);
    }

    public static <T> List<T> N(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
