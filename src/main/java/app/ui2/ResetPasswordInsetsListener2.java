/*
 * Sets the padding of a reset-password screen view from the window insets plus fixed amounts, and
 * returns the insets unchanged. The view, the insets and a padding rectangle are each
 * null-checked. The rectangle is not otherwise used, so earlier padding is overwritten, not added
 * to.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import su.valvitro.memorieskeeper.view.activity.AResetPassword;
import reminders.LayoutConstants;

public final class ResetPasswordInsetsListener2 extends sf.k_2<Object> implements rf.q_2 {
    public final AResetPassword activity;

    public ResetPasswordInsetsListener2(AResetPassword aResetPassword) {
        super(3);
        this.activity = aResetPassword;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) obj2;
        Rect rect = (Rect) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "padding");
        // Left and right: inset plus h_2.g(activity, 10). Bottom: inset plus the results for both
        // 10 and 80.
        int iLeft = insets.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(this.activity, 10);
        int iRight = insets.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(this.activity, 10);
        int iBottom = insets.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(this.activity, 10) + kotlinx.coroutines.internal.h_2.g(this.activity, 80);
        // Top: inset, plus the int part of LayoutConstants.topOffset, plus h_2.g(activity, 20).
        view.setPadding(iLeft, insets.getSystemWindowInsetTop() + ((int) LayoutConstants.topOffset(this.activity)) + kotlinx.coroutines.internal.h_2.g(this.activity, 20), iRight, iBottom);
        return insets;
    }
}
