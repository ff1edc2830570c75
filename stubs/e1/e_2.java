// Stand-in: an R8 outline (no library class) used by a data-class hashCode: (hash + s.hashCode()) * multiplier.
package e1;

public final class e_2 {
    private e_2() {
    }

    public static int a(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }
}
