/*
 * Helpers over a DomainProvider's ring of Segments: reading one UTF-8 line, and matching the
 * buffered bytes against an Options trie. readUtf8Line consumes the line plus its terminator.
 * select reads bytes without skipping any and returns an index. HEX_DIGITS holds the sixteen
 * lowercase hex digits as ASCII bytes.
 */
package buffer.util;

import buffer.DomainProvider;
import buffer.Options;
import buffer.Segment;

import runtime.Intrinsics;

import text.Charsets;

public final class BufferUtils {
    public static final byte[] HEX_DIGITS;

    static {
        // These characters encode the same in UTF-8 and ASCII, so each byte is simply the digit's
        // character code.
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("(this as java.lang.String).getBytes(charset)", bytes);
        HEX_DIGITS = bytes;
    }

    // Reads the line ending at the given newline index, dropping a preceding '\r'.
    public static final String readUtf8Line(DomainProvider domainProvider, long newline) {
        String line;
        Intrinsics.checkNotNullParameter("<this>", domainProvider);
        if (newline <= 0 || domainProvider.getByte(newline - 1) != ((byte) 13)) {
            line = domainProvider.readString(newline, Charsets.UTF_8);
            domainProvider.skip(1L);
        } else {
            line = domainProvider.readString(newline - 1, Charsets.UTF_8);
            domainProvider.skip(2L);
        }
        return line;
    }

    // Walks the options trie over the buffered bytes and returns the index of the matched option.
    public static final int select(DomainProvider domainProvider, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter("<this>", domainProvider);
        Intrinsics.checkNotNullParameter("options", options);
        Segment head = domainProvider.head;
        // An empty buffer counts as truncated input.
        int truncatedResult = -2;
        if (head == null) {
            return !selectTruncated ? -1 : truncatedResult;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int trieIndex = 0;
        // Index of the longest option matched so far. It is returned when later bytes diverge.
        int prefixIndex = -1;
        navigate: while (true) {
            // Each trie node starts with two ints: a scan/select header, then the index of an
            // option that ends at this node, or -1.
            int prefixSlot = trieIndex + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[trieIndex];
            int childIndex = prefixSlot + 1;
            int possiblePrefixIndex = trie[prefixSlot];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            // A negative header is a scan node whose run length is its absolute value. A
            // non-negative header is a select node, and the header gives its number of choices.
            if (scanOrSelect < 0) {
                // Scan node: every byte of the run must match.
                int trieLimit = scanOrSelect * -1 + childIndex;
                // trieLimit is one past the run. Example: header -3 with childIndex 10 compares
                // the bytes at 10, 11 and 12 and takes the next step from 13.
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextChildIndex = childIndex + 1;
                    if (value != trie[childIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextChildIndex == trieLimit;
                    // At the end of a segment, move to the next one in the ring; getting back to
                    // head means the buffer is exhausted. If the run finished exactly there,
                    // segment becomes null so the next node can still record its prefix before the
                    // loop stops.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextChildIndex];
                        break;
                    }
                    pos = nextPos;
                    childIndex = nextChildIndex;
                }
            } else {
                // Select node: the byte must equal one of the listed choices.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // Choices occupy childIndex up to selectLimit-1, and each choice's next step sits
                // scanOrSelect slots later. Example: header 2 with choices at 5 and 6 has its next
                // steps at 7 and 8.
                int selectLimit = childIndex + scanOrSelect;
                while (true) {
                    // All choices were tried without a match.
                    if (childIndex == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[childIndex]) {
                        nextStep = trie[childIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    childIndex++;
                }
            }
            // A non-negative step is a final option index. A negative step is the negated index of
            // the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // Reached when the bytes ran out in the middle of a match: truncated mode reports -2,
        // otherwise the best prefix found is returned.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
