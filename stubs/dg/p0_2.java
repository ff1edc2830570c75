// Stand-in: R8-merged helper under the name dg.p0_2 (not a coroutines class); a(context, text, duration)
// shows a Toast (callers prepare a Looper first), handed on to android.widget.Toast.
package dg;

import android.content.Context;
import android.widget.Toast;

public final class p0_2 {
    private p0_2() {
    }

    public static void a(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
