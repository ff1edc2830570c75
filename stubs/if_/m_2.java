// Stand-in: part of kotlin.collections.CollectionsKt under its obfuscated name if_.m_2; L is
// plus(iterable, elements), whose result is an ArrayList. Hands on to kotlin.collections.CollectionsKt.
package if_;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList L(Iterable iterable, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(iterable, elements);
    }
}
