// Stand-in: obfuscated androidx.core.util.ObjectsCompat (core 1.6.0); hands each member on to it.
package k0;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    private b_2() {
    }

    /** equals(a, b). */
    public static boolean a(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
