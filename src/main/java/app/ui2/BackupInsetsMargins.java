/*
 * Window-insets listener for the ABackup screen. It turns each system window inset into a
 * RelativeLayout margin and adds the dpToPx value for 10 on every side.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ABackup;

/** Sets the view's margins to the system insets plus 10dp on every side. */
public final class BackupInsetsMargins implements View.OnApplyWindowInsetsListener {
    public final ABackup backup;

    public BackupInsetsMargins(ABackup aBackup) {
        this.backup = aBackup;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        ABackup aBackup = this.backup;
        // The view's layout params must be RelativeLayout.LayoutParams; any other type fails this
        // cast with a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Each side casts its dpToPx value to int on its own, so fractions are dropped. For
        // example, a top inset of 63 and a dpToPx result of 26.25 give 63 + 26 = 89.
        layoutParams.topMargin = windowInsets.getSystemWindowInsetTop() + (int) LayoutConstants.dpToPx(10.0f, aBackup);
        layoutParams.leftMargin = windowInsets.getSystemWindowInsetLeft() + (int) LayoutConstants.dpToPx(10.0f, aBackup);
        layoutParams.rightMargin = windowInsets.getSystemWindowInsetRight() + (int) LayoutConstants.dpToPx(10.0f, aBackup);
        layoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom() + (int) LayoutConstants.dpToPx(10.0f, aBackup);
        // The insets are returned as received, so the same values reach any later listeners.
        return windowInsets;
    }
}
