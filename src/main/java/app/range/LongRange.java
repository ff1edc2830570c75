/*
 * Closed long range with step 1 that adds value equality, hashing and a "first..last" string. A
 * range whose first is greater than its last is empty.
 */
package app.range;

public final class LongRange extends LongProgression {
    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long start, long end) {
        super(start, end);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            LongRange range = (LongRange) other;
            // Two empty ranges compare equal regardless of their bounds; otherwise both bounds
            // must match.
            if (this.first <= this.last || range.first <= range.last) {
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
        long hash = first;
        long end = last;

        // Each long is folded by xoring its high and low 32 bits. Empty ranges give -1, and 1..2
        // gives 31*1+2 = 33.
        return hash > end ? -1 : (int) (31L * (hash ^ hash >>> 32) + (end ^ end >>> 32));
    }

    @Override
    public final String toString() {
        long start = first;
        long end = last;
        return start + ".." + end;
    }
}
