// Stand-in: R8-merged helper fg.o_2 (kotlinx.serialization and Anko top-level functions plus a
// hash outline). k = BuiltinSerializersKt.getNullable (as an hg.b_2), g = StringFormat
// decodeFromString<T>() with the class's serializer from the format's module, f = data-class hash
// step (hash + value.hashCode()) * 31, q/t = Anko's backgroundColor/textColor setters (Anko isn't
// served: the View calls they make).
package fg;

import android.view.View;
import android.widget.TextView;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class o_2 {
    private o_2() {
    }

    public static <T> hg.b_2<T> k(KSerializer<T> serializer) {
        return hg.b_2.of(BuiltinSerializersKt.getNullable(serializer));
    }

    public static Object g(Class<?> type, SerializersModule module, StringFormat format, String string) {
        return format.decodeFromString(SerializersKt.serializer(module, type), string);
    }

    public static int f(int hash, String value) {
        return (hash + value.hashCode()) * 31;
    }

    public static void q(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void t(TextView view, int color) {
        view.setTextColor(color);
    }
}
