package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources as colour values, for the tints of the editor toolbar. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour of resource colorRes in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
