// Stand-in: made-up alias of kotlin.text.StringsKt with obfuscated members (Q contains, K isBlank,
// a0 lastIndexOf with default startIndex and ignoreCase, N replace) next to readable ones; hands each on to
// kotlin.text.StringsKt.
package bg;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean K(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** lastIndexOf$default(text, string, startIndex, mask): mask 2 = default startIndex, 4 = ignoreCase false. */
    public static int a0(CharSequence text, String string, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex;
        return kotlin.text.StringsKt.lastIndexOf(text, string, from, false);
    }

    /** replace$default(text, oldValue, newValue, ignoreCase = false). */
    public static String N(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
