// Stand-in: kotlin.jvm.internal.Reflection under its obfuscated name sf.x_2; a is getOrCreateKotlinClass.
package sf;

import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
