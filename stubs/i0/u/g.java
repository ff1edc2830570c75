// Stand-in: part of kotlin.text.StringsKt under an older obfuscated name i0.u.g; b is
// contains$default(text, other, ignoreCase, mask), mask 2 meaning ignoreCase false. Hands on to
// kotlin.text.StringsKt.
package i0.u;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
