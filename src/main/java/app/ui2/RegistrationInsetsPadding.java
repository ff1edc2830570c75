/*
 * Three-argument handler for ARegistration that receives a view, its WindowInsetsCompat and a
 * Rect. It sets the view's padding from the system insets, values from h_2.g and the action bar
 * height, then returns the insets.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import kotlinx.coroutines.internal.h_2;
import androidx.core.view.WindowInsetsCompat;
import reminders.LayoutConstants;
import rf.q_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.ARegistration;

/** Pads the registration content by the system insets, fixed margins and the action bar height. */
public final class RegistrationInsetsPadding extends k_2<Object> implements q_2 {
    public final ARegistration activity;

    public RegistrationInsetsPadding(ARegistration registration) {
        super(3);
        this.activity = registration;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        View view = (View) o;
        WindowInsetsCompat insets = (WindowInsetsCompat) o1;
        Rect rect = (Rect) o2;
        // All three arguments must be non-null, or the handler throws before changing any padding.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(rect, "padding");
        ARegistration aRegistration = this.activity;
        // The sides are computed as follows. Left is the inset plus g(10). Top is g(20) plus the
        // action bar height plus the inset. Right is the inset plus g(10). Bottom is the inset
        // plus g(10) plus g(80). For example, if g(10) is 30 and g(80) is 240, a bottom inset of
        // 48 gives 318.
        view.setPadding(insets.getSystemWindowInsetLeft() + h_2.g(aRegistration, 10), h_2.g(aRegistration, 20) + ((int) LayoutConstants.getActionBarHeight(aRegistration)) + insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight() + h_2.g(aRegistration, 10), insets.getSystemWindowInsetBottom() + h_2.g(aRegistration, 10) + h_2.g(aRegistration, 80));
        // The insets are returned as received.
        return insets;
    }
}
