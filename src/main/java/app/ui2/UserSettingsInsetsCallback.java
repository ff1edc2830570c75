/*
 * Pads a user-settings view so its content clears the system bars and the toolbar. Left, right and
 * bottom each take their system-window inset plus h_2.g(activity, 10). The top adds the truncated
 * toolbar height from LayoutConstants to the top inset, then adds the same h_2.g term. Any earlier
 * padding and the passed padding Rect are ignored, and the insets are returned as received.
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
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class UserSettingsInsetsCallback extends Lambda implements Function3 {
    public final AUserSettings activity;
    public UserSettingsInsetsCallback(AUserSettings activity) {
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

        AUserSettings userSettings = activity;
        int left = insets.getSystemWindowInsetLeft() + h_2.g(userSettings, 10);
        int right = insets.getSystemWindowInsetRight() + h_2.g(userSettings, 10);
        int bottom = insets.getSystemWindowInsetBottom() + h_2.g(userSettings, 10);

        AUserSettings settings2 = activity;
        int toolbarHeight = (int) LayoutConstants.getToolbarHeight(settings2);
        int top = toolbarHeight + insets.getSystemWindowInsetTop();
        // Example: toolbar 56, top inset 24 and an h_2.g result of 28 give top padding 108.
        int topWithPadding = top + h_2.g(settings2, 10);

        view.setPadding(left, topWithPadding, right, bottom);

        return insets;
    }
}
