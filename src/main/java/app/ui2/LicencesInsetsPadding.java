/*
 * Insets callback for the licences screen: it sets the view's padding to the system window insets
 * plus extra space from h_2.g, then returns the insets unchanged. Each call recomputes all four
 * sides from the current insets, so repeated inset changes do not pile up padding.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ALicences;

/** Pads the licences screen by the system insets plus a fixed margin. */
public final class LicencesInsetsPadding extends sf.k_2<Object> implements rf.q_2 {
    public final ALicences licences;

    public LicencesInsetsPadding(ALicences aLicences) {
        super(3);
        this.licences = aLicences;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) obj2;
        Rect rect = (Rect) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "padding");
        // Left, right and bottom each add h_2.g(..., 10) to their own inset.
        int left = insets.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(this.licences, 10);
        ALicences aLicences = this.licences;
        // The top adds h_2.g(..., 20) and the toolbar height from LayoutConstants to its inset, so
        // content starts below the toolbar.
        view.setPadding(left, kotlinx.coroutines.internal.h_2.g(aLicences, 20) + ((int) LayoutConstants.getToolbarHeight(aLicences)) + insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(aLicences, 10), insets.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(aLicences, 10));
        return insets;
    }
}
