// Stand-in: R8-merged collection serializer kg.e_2(element, kind); kind 0 (the only one the code
// uses) is kotlinx.serialization.internal.ArrayListSerializer(element), to which every call goes.
package kg;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class e_2<E> extends hg.b_2.Adapter<List<E>> {
    public e_2(KSerializer<E> element, int kind) {
        super(create(element, kind));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <E> KSerializer<List<E>> create(KSerializer<E> element, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kg.e_2: unknown collection kind " + kind);
        }
        return (KSerializer) new ArrayListSerializer<>(element);
    }
}
