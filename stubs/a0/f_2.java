// Stand-in: R8 string-concatenation outline (no library class); b(a, b, c) is a + b + c, as the
// StringBuilder chain it replaced.
package a0;

public final class f_2 {
    private f_2() {
    }

    public static String b(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
