// Stand-in: part of kotlin.collections.CollectionsKt (Iterables) under its obfuscated name if_.i_2;
// x is collectionSizeOrDefault. Hands on to kotlin.collections.CollectionsKt.
package if_;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static int x(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
