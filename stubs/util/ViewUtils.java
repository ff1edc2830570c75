// Stand-in: made-up readable alias of the R8-merged helper fg.o_2: combineHash is fg.o_2.f (the
// data-class hash step), nullable is kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package util;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int combineHash(int hash, String value) {
        return fg.o_2.f(hash, value);
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
