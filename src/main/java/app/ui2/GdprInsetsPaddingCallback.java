/*
 * Pads a GDPR-screen view so its content clears the system bars and the toolbar. Each side takes
 * its system-window inset plus h_2.g(activity, 10), and the top also adds the toolbar height from
 * LayoutConstants. The incoming padding Rect is only null-checked, so any padding set earlier is
 * overwritten. The insets are returned untouched.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function3;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.h_2;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.AGDPR;

public final class GdprInsetsPaddingCallback extends Lambda implements Function3 {
    public final AGDPR activity;
    public GdprInsetsPaddingCallback(AGDPR activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        View view = (View) o;
        WindowInsetsCompat insets = (WindowInsetsCompat) o2;
        Rect padding = (Rect) o3;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(padding, "padding");
        int left = insets.getSystemWindowInsetLeft() + h_2.g(activity, 10);
        int right = insets.getSystemWindowInsetRight() + h_2.g(activity, 10);
        int bottom = insets.getSystemWindowInsetBottom() + h_2.g(activity, 10);
        // The float toolbar height is truncated, not rounded, before it is added. For example, top
        // inset 24, toolbar 56 and an h_2.g result of 20 give top padding 100.
        int toolbarHeight = (int) LayoutConstants.getToolbarHeight(activity);
        int topInset = insets.getSystemWindowInsetTop() + toolbarHeight;
        int top = topInset + h_2.g(activity, 10);
        view.setPadding(left, top, right, bottom);

        return insets;
    }
}
