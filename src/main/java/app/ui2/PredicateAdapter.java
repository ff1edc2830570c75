/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate by calling it and unboxing
 * the result. The kind value selects a switch branch, but every branch does the same thing.
 */
package app.ui2;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function must return a Boolean: another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }

    public PredicateAdapter(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.function = function1;
    }
}
