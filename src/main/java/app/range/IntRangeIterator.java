/*
 * Steps through ints from start to end by step, yielding end last. It stops only on an exact match
 * with end, so end must be reachable from start in whole steps.
 */
package app.range;

import iterators.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean remaining;
    public int next;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        this.remaining = step > 0 ? start <= end : start >= end;
        // When there is nothing to yield, next is set to end. nextInt then sees n == end with
        // remaining false and throws; (5, 4, 1) is such a case.
        this.next = remaining ? start : end;
    }

    @Override
    public final int nextInt() {
        final int n = next;
        if (n == end) {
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
