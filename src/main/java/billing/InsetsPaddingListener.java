/*
 * A three-argument inset callback for MakePurchaseFragment. It sets a view's padding to the system
 * window insets plus fixed extras from the fragment and returns the insets unchanged.
 */
package billing;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;

public final class InsetsPaddingListener extends sf.k_2 implements Function3 {
    public final MakePurchaseFragment fragment;

    public InsetsPaddingListener(MakePurchaseFragment fragment) {
        // 3 is the arity matching invoke's three arguments.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view, Object windowInsets, Object initialPadding) {
        View view2 = (View) view;
        WindowInsetsCompat windowInsets2 = (WindowInsetsCompat) windowInsets;
        Rect initialPadding2 = (Rect) initialPadding;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsets2, "insets");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialPadding2, "padding");
        MakePurchaseFragment makePurchaseFragment = this.fragment;
        // Each side is inset plus g(fragment, n), and the top also adds topOffset. For example, a
        // top inset of 24, a topOffset of 56 and g returning 40 for 20 give a top padding of 120.
        // A left inset of 0 with g returning 20 for 10 gives a left padding of 20.
        view2.setPadding(windowInsets2.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(makePurchaseFragment, 10),
                windowInsets2.getSystemWindowInsetTop() + ((int) LayoutConstants.topOffset(makePurchaseFragment)) + kotlinx.coroutines.internal.h_2.g(makePurchaseFragment, 20),
                windowInsets2.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(makePurchaseFragment, 10),
                windowInsets2.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(makePurchaseFragment, 10));

        // The same insets object is returned, so the insets are passed along as they came in.
        return windowInsets2;
    }
}
