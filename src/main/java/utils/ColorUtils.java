package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Colour and icon helpers for the file lists, the drawer and the editor panel: whether a file
 * colour is light enough to need dark icons on it, and drawables (icon pack entries) as bitmaps.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * True when the colour is light (relative luminance above one half), so the icons drawn on it
     * are tinted black; false for dark colours, which get white icons.
     */
    public static boolean isBright(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
    }

    /** The callers' other names for the same test: true means dark (black) content on the colour. */
    public static boolean isLightColor(int color) {
        return isBright(color);
    }

    public static boolean isDark(int color) {
        return isBright(color);
    }

    /**
     * The drawable drawn at its intrinsic size (1×1 when it has none); a BitmapDrawable's own
     * bitmap is returned as is. A null drawable gives null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return toBitmap(drawable);
    }
}
