/*
 * Error handler for the settings screen. It dismisses the progress dialog and shows the
 * throwable's message in a bottom sheet. The progress dialog must already exist; if it is null the
 * handler throws.
 */
package app.ui2;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import su.valvitro.memorieskeeper.view.activity.AUserSettings;
import app.util.AppUtils;

public final class SettingsErrorHandler extends sf.k_2 implements rf.l_2 {
    public final AUserSettings settings;

    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        AUserSettings aUserSettings = settings;
        androidx.appcompat.app.AlertDialog appProgressDialog = aUserSettings.progressDialog;
        if (appProgressDialog != null) {
            appProgressDialog.dismiss();
            // String.valueOf shows "null" when the throwable has no message.
            AppUtils.showMessage(aUserSettings, new BottomSheet(LayoutMode.WRAP_CONTENT), String.valueOf(throwable.getMessage()));
            return kotlin.Unit.INSTANCE;
        }
        // Always throws; throw null is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    public SettingsErrorHandler(AUserSettings aUserSettings) {
        super(1);
        this.settings = aUserSettings;
    }
}
