/*
 * Joins a prefix, a decimal integer and a suffix: concat("item", 3, "!") gives "item3!".
 */
package app.compat;

public final class IndexedStringBuilder {
    public static String concat(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }
}
