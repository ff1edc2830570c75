// Stand-in: made-up alias collections.ListsKt of kotlin.collections.CollectionsKt; joinToString is
// joinToString$default(iterable, separator, prefix, postfix, transform, mask) with limit -1 and truncated
// "...", mask 2/4 meaning the default (empty) prefix/postfix. Hands on to kotlin.collections.CollectionsKt.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListsKt {
    private ListsKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
