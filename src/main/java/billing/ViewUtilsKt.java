/*
 * Null-checks the view, insets and padding arguments of an inset callback, reporting each under
 * the name passed in. It then returns the view's layout params.
 */
package billing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public final class ViewUtilsKt {

    public static ViewGroup.LayoutParams requireLayoutParams(String viewName, View view, String insetsName, WindowInsetsCompat insets, String paddingName, Rect padding, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, viewName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, insetsName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, paddingName);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view whose layout params are still null, such as one not yet added to a parent, makes
        // this throw with the given message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(layoutParams, message);
        return layoutParams;
    }
}
