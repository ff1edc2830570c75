// Stand-in: made-up alias of kotlin.jvm.internal.Intrinsics that mixes the obfuscated members of sf.j_2
// (inherited) with readable ones whose (value, name) arguments come in either order; hands each member on
// to kotlin.jvm.internal.Intrinsics. A check fails when either argument is null: a name is never null.
package sf;

public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object first, Object second) {
        if (first == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, (String) second);
        } else if (second == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, (String) first);
        }
    }

    public static void checkParameterNotNull(Object first, Object second) {
        checkNotNullParameter(first, second);
    }

    public static void checkParameter(Object first, Object second) {
        checkNotNullParameter(first, second);
    }

    public static void checkParameterIsNotNull(Object first, Object second) {
        if (first == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, (String) second);
        } else if (second == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, (String) first);
        }
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        if (first == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(null, (String) second);
        } else if (second == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(null, (String) first);
        }
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object first, Object second) {
        if (first == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(null, (String) second);
        } else if (second == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(null, (String) first);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
