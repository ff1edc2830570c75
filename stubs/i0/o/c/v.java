// Stand-in: kotlin.jvm.internal.Reflection under an older obfuscated name i0.o.c.v; a is
// getOrCreateKotlinClass.
package i0.o.c;

import kotlin.reflect.KClass;

public final class v {
    private v() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
