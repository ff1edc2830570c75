/*
 * Forwards each accepted value to a stored Function1, choosing among branches by the final kind
 * field. Every branch, default included, ends with one function.invoke(p0) and a return. The only
 * difference is whether Intrinsics.checkNotNullParameter tests function first, so kind only
 * affects where a null function throws. The value itself is never examined or changed.
 */
package app.ui4;

import me.b_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCallbackDispatcher implements b_2 {
    /**
     * Set once by the constructor. Values 0 through 28 each match a case; any other int goes to
     * default.
     */
    public final int kind;
    /**
     * The target of every accept call. Whatever it returns is dropped, since accept is void.
     */
    public final Function1 function;

    /**
     * Neither argument is validated here; a null function surfaces only on the first accept.
     */
    public FilterCallbackDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * p0 goes straight to function, null included, so null handling is up to the function.
     */
    @Override
    public final void accept(Object p0) {
        // Example with function null: kind 5 throws from checkNotNullParameter with the name
        // "$tmp0" before invoke; kind 16 reaches function.invoke(p0) and fails there. A non-null
        // function gives the same outcome for every kind.
        switch (kind) {
            case 5:
                {
                    // Throws when function is null, so the next line only runs on a present
                    // target.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                // Returning right after the call keeps this case from falling into the next.
                return;
            case 3:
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
            // Cases 16, 17 and 28 call function directly, without the Intrinsics.checkNotNullParameter step that every other
            // branch runs first. A change to that step has to be repeated in each branch that has
            // it.
            case 16:
                {
                    function.invoke(p0);
                }
                return;
            case 13:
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
            case 9:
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
            case 11:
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
            case 19:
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
            case 27:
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
            case 2:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 6:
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
            case 25:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 15:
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
            case 0:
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
            case 17:
                {
                    // Same call as the guarded cases, made without the null test.
                    function.invoke(p0);
                }
                return;
            case 28:
                {
                    function.invoke(p0);
                }
                return;
            case 21:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 24:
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
            case 20:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 14:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            // Any kind outside 0..28, such as -1, lands here and gets the guarded call.
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
        }
    }
}
