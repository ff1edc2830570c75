// Stand-in: R8 toString outline (not a renderscript class); b(sb, value, c) appends value and c to sb
// and returns sb.toString().
package androidx.renderscript;

public final class a_2 {
    private a_2() {
    }

    public static String b(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
