/*
 * Error handler for user settings: it dismisses the progress dialog and shows the error's message
 * in a wrap-content bottom sheet.
 */
package app.ui2;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import app.util.AppUtils;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class UserSettingsErrorHandler extends sf.k_2 implements rf.l_2 {
    public final AUserSettings settings;

    public UserSettingsErrorHandler(AUserSettings aUserSettings) {
        super(1);
        this.settings = aUserSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        AUserSettings aUserSettings = this.settings;
        androidx.appcompat.app.AlertDialog progressDialog = aUserSettings.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // String.valueOf yields the text "null" when the throwable has no message, so
            // showMessage receives a non-null string.
            AppUtils.showMessage(aUserSettings, new BottomSheet(LayoutMode.WRAP_CONTENT), String.valueOf(th.getMessage()));
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when progressDialog is null; it throws, so no message is shown.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
