// Stand-in: kotlin.jvm.internal.Intrinsics under its obfuscated name sf.j_2 (R8 swapped the arguments to
// (name, value)); hands each member on to kotlin.jvm.internal.Intrinsics.
package sf;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    protected j_2() {
    }

    /** checkNotNullParameter(value, name) */
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkParameterIsNotNull(value, name) */
    public static void g(String name, Object value) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** checkExpressionValueIsNotNull(value, expression) */
    public static void b(String expression, Object value) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNull(value, message) */
    public static void d(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }

    /** throwUninitializedPropertyAccessException */
    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
