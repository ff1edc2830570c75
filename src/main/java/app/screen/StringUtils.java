/*
 * Null-safe equality: the same reference or both null gives true, exactly one null gives false,
 * and unequal lengths return false before equals runs.
 */
package app.screen;

final public class StringUtils {
    public static boolean isStringEqual(final String s1, final String s2) {
        if (s1 == s2) return true;
        if ((s1 == null) || (s2 == null)) return false;
        if (s1.length() != s2.length()) return false;
        return s1.equals(s2);
    }
}
