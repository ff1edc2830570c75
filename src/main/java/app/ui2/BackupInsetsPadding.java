/*
 * Insets listener for the ABackup screen that sets padding rather than margins. The top also adds
 * the action bar height, and the bottom uses a larger dpToPx amount than the sides.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;

import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ABackup;

/** Pads the backup content by the system insets, fixed margins and the action bar height. */
public final class BackupInsetsPadding implements View.OnApplyWindowInsetsListener {
    public final ABackup backup;

    public BackupInsetsPadding(ABackup aBackup) {
        this.backup = aBackup;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        ABackup aBackup = this.backup;
        int left = windowInsets.getSystemWindowInsetLeft() + (int) LayoutConstants.dpToPx(10.0f, aBackup);
        int actionBarHeight = (int) LayoutConstants.getActionBarHeight(aBackup);
        // For example, a top inset of 63, an action bar of 147.0 and dpToPx(20) of 52.5 give a top
        // of 63 + 147 + 52 = 262. The bottom adds dpToPx(80), and the left and right add
        // dpToPx(10).
        view.setPadding(left, windowInsets.getSystemWindowInsetTop() + actionBarHeight + (int) LayoutConstants.dpToPx(20.0f, aBackup),
                windowInsets.getSystemWindowInsetRight() + (int) LayoutConstants.dpToPx(10.0f, aBackup),
                windowInsets.getSystemWindowInsetBottom() + (int) LayoutConstants.dpToPx(80.0f, aBackup));
        // The same insets are returned, so padding is recomputed whenever new insets arrive.
        return windowInsets;
    }
}
