/*
 * Sets the trash view's padding from fixed amounts plus the system window insets. The status bar
 * height is added at the top, and a larger bottom value is used. The Rect argument is only
 * null-checked. The insets are returned unchanged to the caller.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.h_2;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ATrash;
import androidx.core.view.WindowInsetsCompat;

// Lambda for adjusting trash view padding with window insets
public final class TrashInsetsListener2 extends Lambda<WindowInsetsCompat> implements Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {

    /**
     * Context for h_2.g and the status bar lookup.
     */
    public final ATrash trash;

    public TrashInsetsListener2(ATrash trash) {
        super(3);
        this.trash = trash;
    }

    @Override
    public final WindowInsetsCompat invoke(View view, WindowInsetsCompat insets, Rect padding) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Left and right use h_2.g(trash, 10) plus their insets. Top is the truncated status bar
        // height, the top inset and h_2.g(trash, 20). Bottom adds h_2.g(trash, 60), the bottom
        // inset and h_2.g(trash, 40).
        view.setPadding(
                h_2.g(trash, 10) + insets.getSystemWindowInsetLeft(),
                (int) LayoutConstants.getStatusBarHeight(trash) + insets.getSystemWindowInsetTop() + h_2.g(trash, 20),
                h_2.g(trash, 10) + insets.getSystemWindowInsetRight(),
                h_2.g(trash, 60) + insets.getSystemWindowInsetBottom() + h_2.g(trash, 40)
        );
        // Returned as received.
        return insets;
    }
}
