package app.ui4;

import me.b_2;
import kotlin.jvm.functions.Function1;
import sf.j_2;

/**
 * Adapts a one-argument function to b_2. Each call passes its argument to that function once and
 * returns nothing.
 */
public final class ListenerCallbackDispatcher implements b_2 {
    /**
     * Only selects the switch branch. Values 0 to 28 have a case each; other values, negative ones
     * included, reach the default branch.
     */
    public final int kind;
    public final Function1 function;

    public ListenerCallbackDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // Every branch invokes function with p0, so the kind never changes what happens. A new
        // kind value works without a case of its own, but an edit to one branch does not reach the
        // others.
        switch (kind) {
            case 3:
                {
                    j_2.f("$tmp0", function);
                    // p0 is handed over unchanged, null included; no branch reads the argument.
                    function.invoke(p0);
                }
                return;
            case 27:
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
            case 2:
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
            case 8:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 21:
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
            case 11:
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
            case 5:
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
            case 25:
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
            case 0:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            // Cases 13 and 12 call function directly, without the j_2.f step the other branches
            // run first. An edit to that step has to be repeated in each branch that has it.
            case 13:
                {
                    function.invoke(p0);
                }
                return;
            case 14:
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
            case 6:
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
            case 28:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 17:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
            case 12:
                {
                    function.invoke(p0);
                }
                return;
            case 16:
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
            case 26:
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
            // Covers any kind outside 0 to 28 and behaves like the listed cases.
            default:
                {
                    j_2.f("$tmp0", function);
                    function.invoke(p0);
                }
                return;
        }
    }
}
