/*
 * Closed int range from first to last with step 1. Any range whose first is greater than its last
 * is empty; EMPTY is 1..0.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY;

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
            // both bounds must match.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression range = (IntProgression) other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range returns -1 so that hashing agrees with equals; for example, 3..7
        // hashes to 3*31+7 = 100.
        if (this.isEmpty()) {
            return -1;
        } else {
            return first * 31 + last;
        }
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    static {
        EMPTY = new IntRange(1, 0);
    }
}
