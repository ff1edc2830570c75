/*
 * Handles a MessageResponse without reading it: it dismisses the settings screen's progress
 * dialog. It then opens a verify dialog for the user's email in a wrap-content bottom sheet,
 * passing a UserChangeHandler of kind 1 as the follow-up.
 */
package app.ui2;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import app.util.AppUtils;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class UserSettingsEmailResult extends sf.k_2 implements rf.l_2 {
    public final AUserSettings settings;

    public UserSettingsEmailResult(AUserSettings aUserSettings) {
        super(1);
        this.settings = aUserSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        AUserSettings aUserSettings = this.settings;
        androidx.appcompat.app.AlertDialog progressDialog = aUserSettings.progressDialog;
        String str = null;
        // If progressDialog was never set, an uninitialized-property exception is thrown before
        // anything is dismissed or shown.
        if (progressDialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        progressDialog.dismiss();
        BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
        UserDetails userDetails = aUserSettings.userDetails;
        if (userDetails != null) {
            str = userDetails.getEmail();
        }
        // With no user details or no email, str stays null and this throws after the progress
        // dialog has already been dismissed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        AppUtils.showVerifyDialog(bottomSheet, str, aUserSettings, new UserChangeHandler(aUserSettings, 1));
        return kotlin.Unit.INSTANCE;
    }
}
