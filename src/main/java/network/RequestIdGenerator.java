/*
 * Produces random request identifiers from a random version-4 UUID string.
 */
package network;

import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RequestIdGenerator {

    // A random UUID without dashes, cut to the given length.
    public static String generateRequestId(int i) throws IOException {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        StringBuilder sb = new StringBuilder();

        // Dropping the four dashes leaves 32 hex digits.
        for(int i2 = 0; i2 < uuid.length(); ++i2) {
            char c = uuid.charAt(i2);
            if (!(c == '-')) {
                sb.append(c);
            }
        }

        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
        // take returns at most the requested number of characters. A count of 8 gives the first 8,
        // a count of 40 still gives 32, and a negative count throws.
        return kotlin.text.StringsKt.take(digits, i);
    }
}
