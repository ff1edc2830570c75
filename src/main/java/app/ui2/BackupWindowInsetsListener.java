/*
 * Keeps a backup-screen view clear of the system bars by turning each window inset into a layout
 * margin. On each inset pass, every side gets its system-window inset plus 10 dp converted by
 * LayoutConstants.dpToPx against the ABackup activity. The insets are returned unchanged, so later
 * handlers still see them.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ABackup;

public final class BackupWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ABackup activity;
    public BackupWindowInsetsListener(ABackup activity) {
        this.activity = activity;
    }
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = ABackup.DEFAULT_VALUE;

        ABackup aBackup = activity;

        // The cast requires the view's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        layoutParams.topMargin = windowInsets.getSystemWindowInsetTop() + (int) LayoutConstants.dpToPx(10.0F, aBackup);
        layoutParams.leftMargin = windowInsets.getSystemWindowInsetLeft() + (int) LayoutConstants.dpToPx(10.0F, aBackup);
        layoutParams.rightMargin = windowInsets.getSystemWindowInsetRight() + (int) LayoutConstants.dpToPx(10.0F, aBackup);
        layoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom() + (int) LayoutConstants.dpToPx(10.0F, aBackup);

        return windowInsets;
    }
}
