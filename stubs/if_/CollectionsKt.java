// Stand-in: made-up alias of kotlin.collections.CollectionsKt with the obfuscated member N (sortedWith);
// hands it on to kotlin.collections.CollectionsKt.
package if_;

import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> N(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
