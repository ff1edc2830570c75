/*
 * Hands one value to a stored Function1 each time accept runs. The kind chosen at construction
 * picks a switch branch, but each branch, default included, makes the same single
 * function.invoke(p0) call and returns. Most branches first run Intrinsics.checkNotNullParameter
 * on function, so kind decides only the point at which a null function throws. Both fields are
 * final, so the behaviour of one instance never changes.
 */
package app.ui4;

import me.b_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerCallbackDispatcher implements b_2 {
    /**
     * Drives the switch in accept. Each value from 0 through 28 has a case; other values, such as
     * 29, take default.
     */
    public final int kind;
    /**
     * Called once per accept. Its result is ignored.
     */
    public final Function1 function;

    /**
     * No null check here, so a missing function is only found when accept is called.
     */
    public ListenerCallbackDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * p0 is forwarded untouched, even when null; this class never reads it.
     */
    @Override
    public final void accept(Object p0) {
        // Example with function null: kind 3 throws at checkNotNullParameter, naming "$tmp0"; kind
        // 13 skips the check and fails at function.invoke(p0). With a non-null function, every
        // kind gives the same effect.
        switch (kind) {
            case 3:
                {
                    // The check throws on a null function, so the invoke below only ever targets a
                    // present object.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                // Each branch returns right after its call; no case falls into another.
                return;
            case 27:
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
            case 2:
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
            case 8:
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
            case 15:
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
            case 9:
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
            case 7:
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
            case 23:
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
            // Cases 13 and 12 call function directly, without the Intrinsics.checkNotNullParameter step the other branches
            // run first. An edit to that step has to be repeated in each branch that has it.
            case 13:
                {
                    function.invoke(p0);
                }
                return;
            case 14:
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
            case 6:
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
            case 28:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 17:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
            case 12:
                {
                    // The same forwarding call as elsewhere, without the preceding null test.
                    function.invoke(p0);
                }
                return;
            case 16:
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
            case 26:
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
            // Kinds outside 0..28 end up here and get the checked call, like most cases.
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                }
                return;
        }
    }
}
