/*
 * Success handler for a nickname change on the settings screen. It closes the progress dialog and
 * then shows a bottom-sheet message with the localized nickname-changed text, passing a new
 * ViewBinder as the callback. The response body is not read. The progress dialog must be created
 * before this runs; if it is null the handler throws before showing anything.
 */
package app.ui2;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;
import app.util.AppUtils;
import ui.checkbox.ViewBinder;

public final class NicknameChangeHandler extends sf.k_2 implements rf.l_2 {
    public final AUserSettings settings;

    public final Object invoke(Object obj) {
        MessageResponse response = (MessageResponse) obj;
        AUserSettings aUserSettings = settings;
        androidx.appcompat.app.AlertDialog appProgressDialog = aUserSettings.progressDialog;
        // Only with a progress dialog present is the message shown; otherwise the code after this
        // block throws.
        if (appProgressDialog != null) {
            appProgressDialog.dismiss();
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            String string = aUserSettings.getString(R.string.nickname_changed);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.nickname_changed)");
            // Unlike the error handlers, this shows the message with a callback attached.
            AppUtils.showMessageWithCallback(aUserSettings, bottomSheet, string, new ViewBinder());
            return kotlin.Unit.INSTANCE;
        }
        // Always throws, so throw null is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    public NicknameChangeHandler(AUserSettings aUserSettings) {
        super(1);
        this.settings = aUserSettings;
    }
}
