package billing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public final class ViewUtilsKt {

    /**
     * Checks each argument against its name, then checks the view's layout params against message
     * before returning them.
     */
    public static ViewGroup.LayoutParams requireLayoutParams(String viewName, View view, String insetsName, WindowInsetsCompat insets, String paddingName, Rect padding, String message) {
        sf.j_2.f(viewName, view);
        sf.j_2.f(insetsName, insets);
        sf.j_2.f(paddingName, padding);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        sf.j_2.d(message, layoutParams);
        return layoutParams;
    }
}
