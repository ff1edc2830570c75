package app.payment.result;

import app.quanofen.QuanoFenState;

/**
 * Gives each QuanoFenState a fixed case number, so ErrorRouter's switches do not depend on
 * the enum's declaration order.
 */
public final class QuanoFenMapping {
    // Case number used by ErrorRouter's switches for each state, indexed by ordinal.
    public static final int[] STATE_CASES;

    static {
        // Sized to all states; a state not set below keeps 0 and reaches ErrorRouter's default
        // branches.
        int[] cases = new int[QuanoFenState.values().length];
        cases[QuanoFenState.CANCEL.ordinal()] = 1;
        cases[QuanoFenState.FAILED.ordinal()] = 2;
        cases[QuanoFenState.TIMEOUT.ordinal()] = 3;
        cases[QuanoFenState.UNKNOWN_LINK.ordinal()] = 4;
        cases[QuanoFenState.SUCCESS.ordinal()] = 5;
        STATE_CASES = cases;
    }
}
