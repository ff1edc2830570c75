// Stand-in: made-up alias of kotlin.text.StringsKt__StringsKt, a package-private part of kotlin.text.StringsKt
// that Java can't name; hands contains on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
