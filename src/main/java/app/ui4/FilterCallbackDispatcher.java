package app.ui4;

import me.b_2;
import kotlin.jvm.functions.Function1;
import sf.j_2;

/**
 * Adapts a one-argument function to b_2. Every call forwards its argument to that function once
 * and returns nothing.
 */
public final class FilterCallbackDispatcher implements b_2 {
    /**
     * Used only to pick a switch branch. Values 0 to 28 have their own case; anything else reaches
     * the default branch.
     */
    public final int kind;
    public final Function1 function;

    public FilterCallbackDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // Every branch ends the same way, invoking function with p0, so a new kind value works
        // without adding a case. A change made to one branch's behaviour does not carry over to
        // the others.
        switch (kind) {
            case 5:
                {
                    j_2.f("$tmp0", function);
                    // p0 is passed through unchanged, null included; no branch inspects or
                    // converts it before the call.
                    function.invoke(p0);
                }
                return;
            case 3:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 8:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            // Cases 16, 17 and 28 call function directly, without the j_2.f step that every other
            // branch runs first. A change to that step has to be repeated in each branch that has
            // it.
            case 16:
                {
                    function.invoke(p0);
                }
                return;
            case 13:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 10:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 9:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 22:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 11:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 4:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 19:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 1:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 27:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 7:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 2:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 6:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 26:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 25:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 15:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 12:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 0:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 23:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 17:
                {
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
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 24:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 18:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 20:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 14:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            // Reached for kind values outside 0 to 28, negative ones included, and does the same
            // as the listed cases.
            default:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
        }
    }
}
