/*
 * Pads a login screen view from the window insets plus fixed extra amounts. The callback takes the
 * view, the insets and a padding rectangle, each null-checked. It sets the view's padding on all
 * four sides and returns the insets unchanged; the rectangle is not otherwise used, so earlier
 * padding is replaced, not added to.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import su.valvitro.memorieskeeper.view.activity.ALogin;
import reminders.LayoutConstants;

public final class LoginInsetsListener2 extends sf.k_2<Object> implements rf.q_2 {
    public final ALogin login;

    public LoginInsetsListener2(ALogin aLogin) {
        super(3);
        this.login = aLogin;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) obj2;
        Rect rect = (Rect) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "padding");
        // Left and right each add h_2.g(login, 10) to their inset. Bottom adds both the 10 result
        // and the 80 result to the bottom inset.
        int iLeft = insets.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(this.login, 10);
        int iRight = insets.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(this.login, 10);
        int iBottom = insets.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(this.login, 10) + kotlinx.coroutines.internal.h_2.g(this.login, 80);
        // Top adds the int part of LayoutConstants.topOffset and h_2.g(login, 20) to the top
        // inset.
        view.setPadding(iLeft, insets.getSystemWindowInsetTop() + ((int) LayoutConstants.topOffset(this.login)) + kotlinx.coroutines.internal.h_2.g(this.login, 20), iRight, iBottom);
        return insets;
    }
}
