// Stand-in: made-up alias of kotlin.jvm.internal.Reflection with the obfuscated member a
// (getOrCreateKotlinClass) next to the readable one; hands both on to kotlin.jvm.internal.Reflection.
package sf;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
