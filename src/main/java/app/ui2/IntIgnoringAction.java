/*
 * Shared single instance of a one-argument action that unboxes its argument as a Number and
 * returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import rf.l_2;
import sf.k_2;

public final class IntIgnoringAction extends k_2 implements l_2 {
    public static final IntIgnoringAction INSTANCE = new IntIgnoringAction();

    public IntIgnoringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        // A non-Number argument fails the cast, and a null argument fails the unboxing; otherwise
        // it returns Unit.
        return Unit.INSTANCE;
    }
}
