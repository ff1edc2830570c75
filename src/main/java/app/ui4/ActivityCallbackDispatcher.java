/*
 * Passes one value to a stored Function1. accept(p0) switches on the kind fixed at construction,
 * and every branch, default included, calls function.invoke(p0) once and returns. Branches differ
 * only in whether Intrinsics.checkNotNullParameter runs on function first, so kind changes where a
 * null function fails, not what happens to p0. Both fields are final, so an instance always takes
 * the same branch.
 */
package app.ui4;

import me.b_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbackDispatcher implements b_2 {
    /**
     * Chooses the branch in accept. Each value from 0 through 28 has its own case; any other
     * value, such as -1 or 29, goes to default, which acts like a checked case.
     */
    public final int kind;
    /**
     * Receives every value given to accept. Its return value is thrown away.
     */
    public final Function1 function;

    /**
     * Nothing is checked here, so a null function only shows up when accept runs.
     */
    public ActivityCallbackDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * p0 is passed on unchanged, null included; the dispatcher never looks at it.
     */
    @Override
    public final void accept(Object p0) {
        // Example with a null function: kind 6 stops at checkNotNullParameter, which throws and
        // names "$tmp0", before invoke is reached; kind 27 skips the check and fails at
        // function.invoke(p0). With a non-null function, every kind behaves the same.
        switch (kind) {
            case 6:
                {
                    // The check throws when function is null, so the invoke below only runs on a
                    // real target.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                // Each branch returns right after its call, so no case falls into the next.
                return;
            case 17:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 3:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 11:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 22:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 26:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 5:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 25:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 20:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            // Cases 27, 15 and 14 call function directly, without the Intrinsics.checkNotNullParameter step the other
            // branches run first. An edit to that step has to be repeated in every branch that has
            // it.
            case 27:
                {
                    // Same call as in the checked branches, made without the null test.
                    function.invoke(p0);
                }
                return;
            case 15:
                {
                    function.invoke(p0);
                }
                return;
            case 24:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 4:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 21:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 12:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 9:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 7:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 10:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 23:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 13:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 8:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 28:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 19:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 18:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 14:
                {
                    function.invoke(p0);
                }
                return;
            // Kinds outside 0..28 land here and get the checked call, like most numbered cases.
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
        }
    }
}
