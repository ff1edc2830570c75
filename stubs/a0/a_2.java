// Stand-in: obfuscated androidx.core.content.ContextCompat (core 1.6.0); hands each member on to it.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** getColor(context, id). */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat's inner helper: b(context, id) is getDrawable(context, id). */
    public static final class c_2 {
        private c_2() {
        }

        public static android.graphics.drawable.Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
