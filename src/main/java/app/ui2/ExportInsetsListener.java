/*
 * Applies window insets as padding on the export screen's view. Each side gets its system inset
 * plus the value h_2.g returns for 10, and the top also adds LayoutConstants.getTopOffset, so
 * content clears the system bars and a top area. The insets are returned as received.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import su.valvitro.memorieskeeper.view.activity.AExport;
import reminders.LayoutConstants;

public final class ExportInsetsListener extends sf.k_2<Object> implements rf.q_2 {
    public final AExport activity;

    public ExportInsetsListener(AExport aExport) {
        super(3);
        this.activity = aExport;
    }

    @Override
    public final Object f(Object viewValue, Object insetsValue, Object paddingValue) {
        View view = (View) viewValue;
        androidx.core.view.WindowInsetsCompat windowInsets = (androidx.core.view.WindowInsetsCompat) insetsValue;
        Rect rect = (Rect) paddingValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsets, "insets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "padding");
        // Left, right and bottom are built the same way from their own system inset.
        int left = windowInsets.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(this.activity, 10);
        int right = windowInsets.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(this.activity, 10);
        int bottom = windowInsets.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(this.activity, 10);
        // The offset is a float and is truncated to int, so 56.7 becomes 56.
        int topOffset = (int) LayoutConstants.getTopOffset(this.activity);
        int top = windowInsets.getSystemWindowInsetTop() + topOffset;
        // Example: with a top inset of 24, an offset of 56 and g returning 30, the top padding is
        // 24 + 56 + 30 = 110.
        view.setPadding(left, kotlinx.coroutines.internal.h_2.g(this.activity, 10) + top, right, bottom);
        // The insets are returned unchanged rather than consumed.
        return windowInsets;
    }
}
