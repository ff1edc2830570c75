// Stand-in: part of kotlin.text.StringsKt under its obfuscated name bg.n; Q is contains(text, other,
// ignoreCase), handed on to kotlin.text.StringsKt.
package bg;

import kotlin.text.StringsKt;

public final class n {
    private n() {
    }

    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
