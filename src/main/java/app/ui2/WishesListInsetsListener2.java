/*
 * Insets handler for the wishes list screen that pads the passed view using the system window
 * insets. Left, right and bottom use the matching inset plus h_2.g(activity, 10). Top sums the
 * int-cast status bar height, the top inset and h_2.g(activity, 20). The incoming insets object is
 * returned as is, and the third argument is not read.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.h_2;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.AWishesList;

public final class WishesListInsetsListener2 extends Lambda implements Function3 {
    public final AWishesList wishesList;

    public WishesListInsetsListener2(AWishesList obj) {
        super(3);
        this.wishesList = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        WindowInsetsCompat windowInsets2 = (WindowInsetsCompat) obj2;
        view.setPadding(h_2.g(this.wishesList, 10) + windowInsets2.getSystemWindowInsetLeft(), (int) LayoutConstants.statusBarHeight(this.wishesList) + windowInsets2.getSystemWindowInsetTop() + h_2.g(this.wishesList, 20), h_2.g(this.wishesList, 10) + windowInsets2.getSystemWindowInsetRight(), h_2.g(this.wishesList, 10) + windowInsets2.getSystemWindowInsetBottom());
        return windowInsets2;
    }
}
