/*
 * Insets callback for the reminders list: it sets the view's padding to the system window insets
 * plus extra space from h_2.g, then returns the insets unchanged. Each call recomputes all four
 * sides from the current insets, so repeated inset changes do not pile up padding.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ARemindersList;

/** Pads the reminders list by the system insets plus a fixed margin. */
public final class RemindersInsetsPadding extends sf.k_2<Object> implements rf.q_2 {
    public final ARemindersList reminders;

    public RemindersInsetsPadding(ARemindersList aRemindersList) {
        super(3);
        this.reminders = aRemindersList;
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
        int left = insets.getSystemWindowInsetLeft() + kotlinx.coroutines.internal.h_2.g(this.reminders, 10);
        ARemindersList aRemindersList = this.reminders;
        // The top adds h_2.g(..., 20) and the toolbar height from LayoutConstants to its inset, so
        // list content starts below the toolbar.
        view.setPadding(left, kotlinx.coroutines.internal.h_2.g(aRemindersList, 20) + ((int) LayoutConstants.getToolbarHeight(aRemindersList)) + insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight() + kotlinx.coroutines.internal.h_2.g(aRemindersList, 10), insets.getSystemWindowInsetBottom() + kotlinx.coroutines.internal.h_2.g(aRemindersList, 10));
        return insets;
    }
}
