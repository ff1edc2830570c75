// Stand-in: R8-merged helper class (not a flow class). g hands on to koin-android's
// ComponentCallbacks.getKoin() (as a Koin 1.0 gi.c_2); a is a StringBuilder toString outline.
package kotlinx.coroutines.flow;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class n {
    private n() {
    }

    public static gi.c_2 g(ComponentCallbacks owner) {
        return new gi.c_2(ComponentCallbackExtKt.getKoin(owner));
    }

    public static String a(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
