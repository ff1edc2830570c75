// Stand-in: made-up alias of kotlin.text.StringsKt__StringsJVMKt, a package-private part of
// kotlin.text.StringsKt that Java can't name; hands startsWith on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
