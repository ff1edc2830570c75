// Stand-in: part of kotlin.text.StringsKt (StringsJVM) under its obfuscated name bg.j_2; K is isBlank,
// N is replace(text, old, new) with ignoreCase false, J is equals(a, b, ignoreCase). Hands on to
// kotlin.text.StringsKt.
package bg;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean J(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String N(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
