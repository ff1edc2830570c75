// Stand-in: R8 toString outline (not a recyclerview class); a(sb, value, c) appends value and c to sb
// and returns sb.toString().
package androidx.recyclerview.widget;

public final class u_2 {
    private u_2() {
    }

    public static String a(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
