/*
 * Yields longs from first through last by step. It stops only on an exact match with last, so last
 * must be reachable from first in whole steps.
 */
package app.range;

import iterators.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
    public final long last;
    public boolean remaining;
    public long next;
    public final long step;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        // The direction test follows the sign of the step, so (10, 8, -1) has values and yields
        // 10, 9, 8.
        this.remaining = step > 0L ? first <= last : first >= last;
        this.next = remaining ? first : last;
    }

    @Override
    public final long nextLong() {
        final long n = next;
        if (n == last) {
            if (!remaining) {
                throw new NoSuchElementException();
            }
            this.remaining = false;
        } else {
            next += step;
        }
        return n;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining;
    }
}
