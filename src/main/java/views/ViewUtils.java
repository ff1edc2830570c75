package views;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import colors.ColorResolver;

/** Colour setters for views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Tints view with colour resource colorRes: a TextView's text, an ImageView's image, and any
     * other view's background.
     */
    public static void applyColor(View view, int colorRes) {
        int color = ColorResolver.getColor(view.getContext(), colorRes);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
