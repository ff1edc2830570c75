/*
 * Long progression from first to last with a fixed step of 1, iterated through LongRangeIterator.
 */
package app.range;

import java.util.Iterator;

import markers.KMappedMarker;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end) {
        this.first = start;
        // align the last element to the step
        if (start < end) {
            // Every remainder here is taken modulo 1, so all three are 0 and end stays as given;
            // for example, (3, 10) keeps last at 10.
            long rem = end % 1L;
            if (rem < 0L) {
                rem += 1L;
            }

            long startRem = start % 1L;
            if (startRem < 0L) {
                startRem += 1L;
            }

            long diffRem = (rem - startRem) % 1L;
            if (diffRem < 0L) {
                diffRem += 1L;
            }

            end -= diffRem;
        }

        this.last = end;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator, so the progression can be iterated more than once.
        return new LongRangeIterator(first, last, step);
    }
}
